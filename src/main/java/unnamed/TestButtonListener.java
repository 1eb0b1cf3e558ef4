/*
 * Dialog button handler that launches the shortcut whose id is the child item's value.
 */
package unnamed;

import android.view.View;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public record TestButtonListener(ActionHandler actionHandler, GroupItem.ChildItem item) implements CommAlertDialog.OnClickListener {
    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // A non-numeric value throws NumberFormatException; an unknown id passes null on.
        AppUtils.launchShortcut(actionHandler.getContext(), ShortcutInfo.find(Integer.parseInt(item.value)));
    }
}
