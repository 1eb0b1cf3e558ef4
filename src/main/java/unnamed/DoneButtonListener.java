/*
 * Dismisses the dialog first, then passes the stored child item to the action handler's choose.
 */
package unnamed;

import android.view.View;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public record DoneButtonListener(ActionHandler actionHandler, GroupItem.ChildItem item) implements CommAlertDialog.OnClickListener {
    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
        actionHandler.choose(item);
    }
}
