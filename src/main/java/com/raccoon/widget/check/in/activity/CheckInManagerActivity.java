/*
 * Shows the manager screen: a list of check-in items with an add button as its header. The adapter
 * field is public so that CheckInItemAdapter and the static handler here can reload it after an
 * add, delete or check-in. It is also reloaded on every resume, so changes made on the detail
 * screen appear on return.
 */
package com.raccoon.widget.check.in.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.check.in.CheckInBaseWidget;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.raccoon.widget.check.in.fragment.CheckInAddDialog;
import com.xxxlin.core.activity.BaseActivity;
import unnamed.*;

public class CheckInManagerActivity extends BaseActivity {
    public CheckInItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button addBtn = new Button(this);
        addBtn.setText(R.string.appwidget_check_in_add);
        addBtn.setOnClickListener(v -> new CheckInAddDialog(this, adapter::reload).show());
        ListView listView = new ListView(this);
        // A header view shifts list positions by one. This does not matter here because each row
        // sets its own click listener and the list's item positions are never used.
        listView.addHeaderView(addBtn);
        // The adapter is assigned before onResume runs its reload. The add button's lambda reads
        // the field only at click time.
        listView.setAdapter(adapter = new CheckInItemAdapter(this));
        setContentView(listView);
        Subscriber.observe(this, new CheckInDialogClickListener(7));
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.reload();
    }

    /**
     * Closes the options dialog first, then asks for confirmation. The item is deleted only on
     * confirm; the list then reloads and the confirm helper refreshes the widgets.
     */
    public static void onItemDialogClick(CheckInManagerActivity activity, CheckInItem item, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        CheckInBaseWidget.confirm(activity, activity.getString(R.string.appwidget_check_in_delete_format, item.title),
                new DialogClickDispatcher(3), () -> {
                    CheckInDatabase.delete(item);
                    activity.adapter.reload();
                });
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }
}
