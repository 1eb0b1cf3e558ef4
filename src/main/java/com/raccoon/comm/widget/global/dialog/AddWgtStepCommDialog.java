package com.raccoon.comm.widget.global.dialog;

import android.content.Context;

import com.example.raccoon.dialogwidget.R;

/** Tells how to add a widget by hand, where the launcher can't pin one for the app. */
public class AddWgtStepCommDialog extends CommAlertDialog {

    public AddWgtStepCommDialog(Context context) {
        super(context, false);
        setTitle(R.string.tips).setMessage(R.string.add_wgt_step_comm).setCancelable(true)
                .setCanceledOnTouchOutside(true).setFirstBtn(R.string.done, null);
    }
}
