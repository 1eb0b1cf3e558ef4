/*
 * Login-gated fragment that shows a two-button unlock-VIP dialog. Cancel only closes it, and the
 * solid second button hands off to QuadrantActionHandler kind 6.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public class LifecycleProvider extends LoginRequiredFragment {
    public void showVipDialog() {
        new CommAlertDialog(requireContext(), false).setTitle(R.string.unlock_vip).setMessage(R.string.vip_benefit_tips)
                .setFirstBtn(R.string.cancel, null).setSecondlyBtn(R.string.go_unlock_vip, new QuadrantActionHandler(6, this))
                .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID).show();
    }
}
