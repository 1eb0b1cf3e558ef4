/*
 * Lists one item's record times on the detail screen as year-month-day hours:minutes text. Tapping
 * a row asks whether to delete that record; on confirm the record is removed from storage and from
 * this adapter.
 */
package com.raccoon.widget.check.in.fragment;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.widget.check.in.CheckInBaseWidget;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import unnamed.*;

public class CheckInDetailAdapter extends ArrayAdapter<CheckInDetailItem> {
    public CheckInDetailAdapter(Context context) { super(context, android.R.layout.simple_list_item_1); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base getView inflates or reuses simple_list_item_1, whose root is a TextView. Its
        // toString text is then replaced by the formatted time.
        TextView tv = (TextView) super.getView(position, convertView, parent);
        CheckInDetailItem item = getItem(position);
        tv.setText(DateFormat.format("yyyy-MM-dd HH:mm", item.time));
        tv.setOnClickListener(new WidgetSettingClickListener(2, this, item));
        return tv;
    }

    public static void onItemClick(CheckInDetailAdapter adapter, CheckInDetailItem item, View view) {
        // Cancel passes a null listener. Removing the row from the adapter updates the list
        // without a reload, and the confirm helper refreshes the widgets.
        CheckInBaseWidget.confirm(view.getContext(), view.getContext().getString(R.string.appwidget_check_in_delete_record), null, () -> {
            CheckInDatabase.deleteRecord(item.itemId, item.time);
            adapter.remove(item);
        });
    }
}
