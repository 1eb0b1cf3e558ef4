package unnamed;

import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class DoneButtonListener implements CommAlertDialog.OnClickListener {
    public final ActionHandler actionHandler;
    public final GroupItem.ChildItem item;

    public DoneButtonListener(ActionHandler actionHandler, GroupItem.ChildItem item) {
        this.actionHandler = actionHandler;
        this.item = item;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
        actionHandler.choose(item);
    }
}
