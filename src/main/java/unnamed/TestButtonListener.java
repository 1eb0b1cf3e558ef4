package unnamed;

import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class TestButtonListener implements CommAlertDialog.OnClickListener {
    public final ActionHandler actionHandler;
    public final GroupItem.ChildItem item;

    public TestButtonListener(ActionHandler actionHandler, GroupItem.ChildItem item) {
        this.actionHandler = actionHandler;
        this.item = item;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        AppUtils.launchShortcut(actionHandler.getContext(), ShortcutInfo.find(Integer.parseInt(item.value)));
    }
}
