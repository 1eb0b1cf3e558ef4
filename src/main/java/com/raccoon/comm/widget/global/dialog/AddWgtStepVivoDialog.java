package com.raccoon.comm.widget.global.dialog;

import android.content.Context;

import com.example.raccoon.dialogwidget.R;

/** Tells how to add a widget by hand on vivo's launcher. */
public class AddWgtStepVivoDialog extends CommAlertDialog {

    public AddWgtStepVivoDialog(Context context) {
        super(context, false);
        setTitle(R.string.tips).setMessage(R.string.add_wgt_step_vivo).setCancelable(true)
                .setCanceledOnTouchOutside(true).setFirstBtn(R.string.done, null);
    }
}
