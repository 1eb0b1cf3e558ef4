package unnamed;

import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class TestButtonListener implements CommAlertDialog.OnClickListener {
    private final ActionHandler actionHandler;
    private final GroupItem.ChildItem item;

    public TestButtonListener(ActionHandler actionHandler, GroupItem.ChildItem item) {
        this.actionHandler = actionHandler;
        this.item = item;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        AppUtils.launchShortcut(actionHandler.getContext(), ShortcutInfo.find(Integer.parseInt(item.value)));
    }
}
