/*
 * Lists check-in items on the manager screen, one row per item with a button that shows whether
 * the item was checked in today. The static handlers show the item options dialog and perform a
 * check-in. After a check-in attempt the activity's adapter is reloaded from storage so the row
 * labels match the stored state.
 */
package com.raccoon.widget.check.in.activity;

import android.content.Intent;
import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.check.in.CheckInBaseWidget;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class CheckInItemAdapter extends ArrayAdapter<CheckInItem> {
    private final CheckInManagerActivity activity;

    public CheckInItemAdapter(CheckInManagerActivity activity) {
        // Resource 0 is passed because getView builds every row itself instead of inflating a
        // layout.
        super(activity, 0);
        this.activity = activity;
    }

    /**
     * Replaces the contents with a fresh read of all items in sort order; clear and addAll notify
     * the attached list view.
     */
    public void reload() {
        clear();
        addAll(CheckInDatabase.items());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckInItem item = getItem(position);
        LinearLayout row = FeatureViews.row(activity, item.title);
        FeatureViews.button(row, activity.getString(CheckInDatabase.isCheckedIn(item)
                ? R.string.appwidget_check_in_done : R.string.appwidget_check_in), new ClickHandler(1, activity, item));
        row.setOnClickListener(new WidgetTodoClickListener(1, activity, item));
        return row;
    }

    /**
     * Offers two actions, delete and detail. Detail opens CheckInDetailActivity with the item's id
     * under the "item_id" extra, which CheckInDetailFragment reads.
     */
    public static void onItemClick(CheckInManagerActivity activity, CheckInItem item, View view) {
        new CommAlertDialog(activity, false).setTitle(item.title).setMessage(R.string.appwidget_check_in_item_options)
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn(R.string.delete, new ClickDispatchListener(1, activity, item))
                .setSecondlyBtn(R.string.appwidget_check_in_detail, (d, v) -> {
                    d.dismiss();
                    activity.startActivity(new Intent(activity, CheckInDetailActivity.class).putExtra("item_id", item.id));
                }).show();
    }

    public static void onCheckInClick(CheckInManagerActivity activity, CheckInItem item, View view) {
        // checkIn returns false when the newest record already falls on today, so a second tap on
        // the same day shows a notice and adds no record.
        if (CheckInDatabase.checkIn(item.id)) {
            activity.toast(R.string.appwidget_check_in_success);
            CheckInBaseWidget.update(null);
        } else {
            new CommAlertDialog(activity, false).setMessage(R.string.appwidget_check_in_already)
                    .setSecondlyBtn(R.string.done, new CheckInDialogClickListener(7)).show();
        }
        // Reloaded in both branches so the row button switches to the done label after a
        // successful check-in.
        activity.adapter.reload();
    }
}
