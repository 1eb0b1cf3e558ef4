/*
 * Shows a tips dialog with an extra TextView, a guide link, as its content and one done button.
 * onViewClick opens a help web page from the clicked view's context, and onDialogClick dismisses.
 */
package com.raccoon.comm.widget.global.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.example.raccoon.dialogwidget.R;
import unnamed.*;

public class AddWgtStepVivoDialog extends CommAlertDialog {
    public AddWgtStepVivoDialog(Context context) {
        super(context, false);
        TextView guide = new TextView(context);
        guide.setText(R.string.how_to_add_widget);
        // The listener is given this dialog, so the click handler receives both the dialog and the
        // view.
        guide.setOnClickListener(new ViewClickDispatcher(0, this));
        setTitle(R.string.tips).setMessage(R.string.add_wgt_step_vivo).setView(guide)
                .setFirstBtn(R.string.done, new ResponseMapperClickListener(0));
    }

    public static void onViewClick(AddWgtStepVivoDialog dialog, View view) {
        // The view's context is used to open the page. The null last argument is passed through to
        // IntentLauncher unchanged.
        IntentLauncher.openWebPage(view.getContext(), "https://docs.example/#/hand_add_widget", null);
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }
}
