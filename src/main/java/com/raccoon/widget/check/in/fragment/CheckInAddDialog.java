/*
 * Prompts for a new item title and saves it. On confirm with input present, the item goes to the
 * end of the sort order and is stored with a fresh id. The widgets are then refreshed, the dialog
 * closes, and onAdded runs, which the manager screen uses to reload its list.
 */
package com.raccoon.widget.check.in.fragment;

import android.content.Context;
import android.view.View;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.check.in.CheckInBaseWidget;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;
import unnamed.*;

public class CheckInAddDialog {
    private final Context context;
    private final Runnable onAdded;

    public CheckInAddDialog(Context context, Runnable onAdded) {
        this.context = context;
        this.onAdded = onAdded;
    }

    public CommAlertDialog show() {
        return FeatureViews.editDialog(context, context.getString(R.string.appwidget_check_in_add), null, false,
                new DiscoverDialogClickListener(9), new ActionClickListener2(2, null, this));
    }

    /**
     * The item is built before validation, but nothing is saved when the input is null. In that
     * case the dialog stays open and a prompt asks for text.
     */
    public static void onConfirmClick(CommAlertDialog inputDialog, CheckInAddDialog fragment, CommAlertDialog dialog, View view) {
        CheckInItem item = new CheckInItem();
        item.title = FeatureViews.input(dialog);
        if (item.title == null) {
            ToastUtils.show(R.string.please_input_context);
            return;
        }
        // Using the current count as the sort value puts the new item last: with sort values 0, 1
        // and 2 it gets 3.
        item.sort = CheckInDatabase.items().size();
        CheckInDatabase.insert(item);
        CheckInBaseWidget.update(null);
        dialog.dismiss();
        // The callback runs after the save, so a reload triggered by it sees the new item.
        fragment.onAdded.run();
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }
}
