/*
 * Backs a RecyclerView with three parallel lists, texts, items and icons, that share one index per
 * row and must change together. Each row is a plain TextView showing its text with an optional
 * start icon. Rows whose item is null get no click listener. Other rows call onRowClick with their
 * current position and item, unless a subclass overrides clickListener.
 */
package com.raccoon.comm.widget.global.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the row's adapter position at click time, together with its item.
     */
    public interface OnRowClick { void onRowClick(int position, Object item); }

    public final ArrayList<CharSequence> texts = new ArrayList<>();
    public final ArrayList<Object> items = new ArrayList<>();
    public final ArrayList<Drawable> icons = new ArrayList<>();
    public OnRowClick onRowClick;

    public void add(CharSequence title, CharSequence sub, Object item) { add(title, sub, item, null); }

    public void add(CharSequence title, CharSequence sub, Object item, Drawable icon) {
        // A subtitle goes on a second line; without one, only the title is shown.
        texts.add(sub == null ? title : TextUtils.concat(title, "\n", sub));
        items.add(item);
        // setCompoundDrawablesRelative draws using the drawable's bounds, so each icon is fixed at
        // 96 by 96 pixels here.
        if (icon != null) { icon.setBounds(0, 0, 96, 96); }
        icons.add(icon);
    }

    /**
     * Sends no notification; callers call notifyDataSetChanged after refilling.
     */
    public void clear() {
        texts.clear();
        items.clear();
        icons.clear();
    }

    protected View.OnClickListener clickListener(Object item, RecyclerView.ViewHolder holder) {
        // The position is read at click time, so it stays correct after rows move. onRowClick has
        // to be set before a row is tapped.
        return v -> onRowClick.onRowClick(holder.getBindingAdapterPosition(), item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same view type: a new full-width TextView.
        TextView tv = new TextView(parent.getContext());
        tv.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(tv) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        Object item = items.get(position);
        tv.setText(texts.get(position));
        tv.setCompoundDrawablesRelative(icons.get(position), null, null, null);
        // A null listener clears any listener left on a recycled view.
        tv.setOnClickListener(item == null ? null : clickListener(item, holder));
    }

    @Override
    public int getItemCount() { return items.size(); }
}
