package com.raccoon.widget.check.in.activity;

import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.check.in.CheckInBaseWidget;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;

import java.util.*;

import unnamed.CheckInDialogClickListener;
import unnamed.ClickDispatchListener;
import unnamed.ClickHandler;
import unnamed.WidgetTodoClickListener;

public class CheckInManagerActivity$onCreate$adapter$1 extends BaseAdapter {
    private final CheckInManagerActivity activity;
    public final List<CheckInItem> items = new ArrayList<>();

    public CheckInManagerActivity$onCreate$adapter$1(CheckInManagerActivity activity) {
        this.activity = activity;
    }

    public void reload() {
        items.clear();
        items.addAll(CheckInDatabase.getInstance().items());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CheckInItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckInItem item = items.get(position);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setPadding(24, 12, 24, 12);
        TextView titleTv = new TextView(parent.getContext());
        titleTv.setText(item.title);
        titleTv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(titleTv);
        Button checkBtn = new Button(parent.getContext());
        boolean checked = CheckInDatabase.getInstance().isCheckedIn(item.id, System.currentTimeMillis());
        checkBtn.setText(checked ? R.string.appwidget_check_in_done : R.string.appwidget_check_in);
        checkBtn.setOnClickListener(new ClickHandler(1, activity, item));
        row.addView(checkBtn);
        row.setOnClickListener(new WidgetTodoClickListener(1, activity, item));
        return row;
    }

    public static void onItemClick(CheckInManagerActivity activity, CheckInItem item, View view) {
        CommAlertDialog dialog = new CommAlertDialog(activity, false).setTitle(item.title).setCancelable(true)
                .setCanceledOnTouchOutside(true).setMessage(R.string.appwidget_check_in_item_options)
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE);
        dialog.setFirstBtn(R.string.delete, new ClickDispatchListener(1, activity, item));
        dialog.setSecondlyBtn(R.string.appwidget_check_in_detail, (d, v) -> {
            d.dismiss();
            activity.startActivity(new Intent(activity, CheckInDetailActivity.class).putExtra("item_id", item.id));
        });
        dialog.show();
    }

    public static void onCheckInClick(CheckInManagerActivity activity, CheckInItem item, View view) {
        if (CheckInDatabase.getInstance().checkIn(item.id)) {
            activity.toast(R.string.appwidget_check_in_success);
            AppWidgetCenter.refreshWidget(AppWidgetCenter.get(), CheckInBaseWidget.class);
        } else {
            new CommAlertDialog(activity, false).setMessage(R.string.appwidget_check_in_already)
                    .setSecondlyBtn(R.string.done, new CheckInDialogClickListener(7)).show();
        }
        activity.adapter.reload();
    }
}
