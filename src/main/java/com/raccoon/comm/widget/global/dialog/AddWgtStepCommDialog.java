/*
 * Shows a tips dialog with one done button. The click goes through DialogClickDispatcher with code
 * 0, and the static onDialogClick handler only dismisses the dialog.
 */
package com.raccoon.comm.widget.global.dialog;

import android.content.Context;
import android.view.View;
import com.example.raccoon.dialogwidget.R;
import unnamed.DialogClickDispatcher;

public class AddWgtStepCommDialog extends CommAlertDialog {
    public AddWgtStepCommDialog(Context context) {
        super(context, false);
        setTitle(R.string.tips).setMessage(R.string.add_wgt_step_comm).setFirstBtn(R.string.done, new DialogClickDispatcher(0));
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }
}
