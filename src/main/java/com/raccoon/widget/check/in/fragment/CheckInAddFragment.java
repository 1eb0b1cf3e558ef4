package com.raccoon.widget.check.in.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.xxxlin.core.utils.ToastUtils;

import unnamed.ActionClickListener2;
import unnamed.DiscoverDialogClickListener;

public class CheckInAddFragment {
    private final Context context;
    private final Runnable onAdded;

    public CheckInAddFragment(Context context, Runnable onAdded) {
        this.context = context;
        this.onAdded = onAdded;
    }

    public CommAlertDialog show() {
        CommAlertDialog dialog = new CommAlertDialog(context, true).setTitle(R.string.appwidget_check_in_add).setCancelable(true);
        dialog.getEditText().setHint(R.string.appwidget_check_in_add_hint);
        dialog.setFirstBtn(R.string.cancel, new DiscoverDialogClickListener(9));
        dialog.setSecondlyBtn(R.string.done, new ActionClickListener2(2, dialog, this));
        return dialog.show();
    }

    public static void onConfirmClick(CommAlertDialog inputDialog, CheckInAddFragment fragment, CommAlertDialog dialog, View view) {
        String title = inputDialog.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(R.string.please_input_context);
            return;
        }
        CheckInItem item = new CheckInItem();
        item.title = title;
        item.createTime = System.currentTimeMillis();
        item.sort = CheckInDatabase.getInstance().items().size();
        CheckInDatabase.getInstance().insert(item);
        inputDialog.dismiss();
        ToastUtils.show(R.string.save_success);
        if (fragment.onAdded != null) {
            fragment.onAdded.run();
        }
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
