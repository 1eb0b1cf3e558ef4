/*
 * Builds a non-cancelable unlock-VIP dialog: the later button reports back through
 * PurchaseListener, and the second button passes the tapped view to DispatchClickListener kind 1.
 */
package unnamed;

import android.view.View;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class PurchasePresenter {
    public interface PurchaseListener {
        void onPurchaseDone(PurchasePresenter presenter);
    }

    /**
     * The constructor builds this dialog but does not show it.
     */
    public final CommAlertDialog dialog;
    public final PurchaseListener listener;

    public PurchasePresenter(BaseMainActivity activity, PurchaseListener listener) {
        this.listener = listener;
        View.OnClickListener go = new DispatchClickListener(1, activity);
        dialog = new CommAlertDialog(activity, false).setTitle(R.string.unlock_vip).setMessage(R.string.purchase_prompt_msg)
                .setFirstBtn(R.string.later, (d, v) -> listener.onPurchaseDone(this))
                .setSecondlyBtn(R.string.go_unlock_vip, (d, v) -> go.onClick(v)).setCancelable(false);
    }
}
