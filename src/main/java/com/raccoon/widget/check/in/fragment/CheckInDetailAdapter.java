package com.raccoon.widget.check.in.fragment;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.Date;

import unnamed.CheckInDetailItem;
import unnamed.WidgetSettingClickListener;

public class CheckInDetailAdapter extends BaseAdapter {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public final List<CheckInDetailItem> items = new ArrayList<>();
    public Runnable onChanged;

    public void setItems(List<CheckInDetailItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CheckInDetailItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        CheckInDetailItem item = items.get(position);
        tv.setPadding(32, 24, 32, 24);
        tv.setText(format.format(new Date(item.time)));
        tv.setOnClickListener(new WidgetSettingClickListener(2, this, item));
        return tv;
    }

    public static void onItemClick(CheckInDetailAdapter adapter, CheckInDetailItem item, View view) {
        new CommAlertDialog(view.getContext(), false).setCancelable(true).setMessage(R.string.appwidget_check_in_delete_record)
                .setFirstBtn(R.string.cancel, null)
                .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setSecondlyBtn(R.string.delete, (d, v) -> {
                    d.dismiss();
                    CheckInDatabase.getInstance().deleteRecord(item.itemId, item.time);
                    adapter.items.remove(item);
                    adapter.notifyDataSetChanged();
                    if (adapter.onChanged != null) {
                        adapter.onChanged.run();
                    }
                }).show();
    }
}
