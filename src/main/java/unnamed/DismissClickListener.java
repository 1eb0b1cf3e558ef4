/*
 * A dialog button listener that closes the dialog and does nothing else.
 */
package unnamed;

import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class DismissClickListener implements CommAlertDialog.OnClickListener {

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
