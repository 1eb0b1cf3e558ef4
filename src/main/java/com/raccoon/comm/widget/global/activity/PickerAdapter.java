package com.raccoon.comm.widget.global.activity;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import java.util.*;

public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.Holder> {
    public interface OnRowClick {
        void onRowClick(int position, Row row);
    }

    public static final class Row {
        public final boolean header;
        public final CharSequence title;
        public final CharSequence sub;

        public final String pkg;
        public final Drawable icon;
        public final Object item;
        public boolean checkable;
        public boolean checked;

        public Row(boolean header, CharSequence title, CharSequence sub, String pkg, Drawable icon, Object item) {
            this.header = header;
            this.title = title;
            this.sub = sub;
            this.pkg = pkg;
            this.icon = icon;
            this.item = item;
        }

        public static Row header(CharSequence title) {
            return new Row(true, title, null, null, null, null);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView titleTv;
        final TextView subTv;
        final ImageView iconIv;
        final CheckBox checkCb;

        Holder(View view, boolean header) {
            super(view);
            titleTv = view.findViewById(header ? R.id.header_tv : R.id.title_tv);
            subTv = view.findViewById(R.id.sub_tv);
            iconIv = view.findViewById(R.id.icon_iv);
            checkCb = view.findViewById(R.id.check_cb);
        }
    }

    public final ArrayList<Row> rows = new ArrayList<>();
    public OnRowClick onRowClick;
    public OnRowClick onRowLongClick;

    public void setRows(List<Row> newRows) {
        rows.clear();
        rows.addAll(newRows);
        notifyDataSetChanged();
    }

    public int headerPosition(int n) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).header && n-- == 0) return i;
        }
        return 0;
    }

    protected View.OnClickListener clickListener(Row row, Holder holder) {
        if (onRowClick == null) return null;
        return v -> onRowClick.onRowClick(holder.getBindingAdapterPosition(), row);
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).header ? 0 : 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        boolean header = viewType == 0;
        return new Holder(inflater.inflate(header ? R.layout.comm_item_picker_header : R.layout.comm_item_picker_row, parent, false), header);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Row row = rows.get(position);
        holder.titleTv.setText(row.title);
        if (row.header) return;
        holder.subTv.setText(row.sub);
        holder.subTv.setVisibility(row.sub == null ? View.GONE : View.VISIBLE);
        Drawable icon = row.icon;
        if (icon == null && row.pkg != null) {
            try {
                icon = holder.itemView.getContext().getPackageManager().getApplicationIcon(row.pkg);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        holder.iconIv.setImageDrawable(icon);
        holder.iconIv.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        holder.checkCb.setVisibility(row.checkable ? View.VISIBLE : View.GONE);
        holder.checkCb.setChecked(row.checked);
        holder.itemView.setOnClickListener(clickListener(row, holder));
        if (onRowLongClick != null) {
            holder.itemView.setOnLongClickListener(v -> {
                onRowLongClick.onRowClick(holder.getBindingAdapterPosition(), row);
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
