/*
 * Lets the user choose one item for a widget and hands its id back to the caller. Tapping a row
 * opens a confirmation dialog. Confirming sets RESULT_OK with the id in the "item_id" extra and
 * finishes; leaving by back returns no data, which CheckInSortFeature ignores.
 */
package com.raccoon.widget.check.in.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.xxxlin.core.activity.BaseActivity;
import java.util.List;
import unnamed.*;

public class CheckInPickActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once; the adapter and items.get(p) both use this same snapshot, so a tapped
        // position maps to the item it shows.
        List<CheckInItem> items = CheckInDatabase.items();
        ListView listView = new ListView(this);
        // simple_list_item_1 shows each element's toString, which for CheckInItem is its title.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((a, v, p, id) -> new CommAlertDialog(this, false)
                .setMessage(getString(R.string.appwidget_check_in_pick_format, items.get(p).title))
                .setFirstBtn(R.string.cancel, new DiscoverDialogClickListener(11))
                .setSecondlyBtn(R.string.done, new ActionClickListener2(4, this, items.get(p))).show());
        setContentView(listView);
    }

    public static void onConfirmClick(CheckInPickActivity activity, CheckInItem item, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        // CheckInSortFeature stores this id as the widget's item; the detail screen uses the same
        // extra name.
        activity.setResult(RESULT_OK, new Intent().putExtra("item_id", item.id));
        activity.finish();
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }
}
