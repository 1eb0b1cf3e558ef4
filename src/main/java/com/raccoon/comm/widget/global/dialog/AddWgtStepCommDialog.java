package com.raccoon.comm.widget.global.dialog;

import android.content.Context;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import unnamed.DialogClickDispatcher;

/** Tells how to add a widget by hand, where the launcher can't pin one for the app. */
public class AddWgtStepCommDialog extends CommAlertDialog {

    public AddWgtStepCommDialog(Context context) {
        super(context, false);
        setTitle(R.string.tips).setMessage(R.string.add_wgt_step_comm).setCancelable(true)
                .setCanceledOnTouchOutside(true).setFirstBtn(R.string.done, new DialogClickDispatcher(0));
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
