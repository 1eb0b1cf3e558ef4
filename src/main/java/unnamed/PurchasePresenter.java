package unnamed;

import android.widget.Button;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class PurchasePresenter {
    public interface PurchaseListener {
        void onPurchaseDone(PurchasePresenter presenter);
    }

    public final CommAlertDialog dialog;
    public final PurchaseListener listener;

    public PurchasePresenter(BaseMainActivity activity, PurchaseListener listener) {
        this.listener = listener;
        Button goBtn = new Button(activity);
        goBtn.setText(R.string.go_unlock_vip);
        goBtn.setOnClickListener(new DispatchClickListener(1, activity));
        dialog = new CommAlertDialog(activity, false).setTitle(R.string.unlock_vip).setMessage(R.string.purchase_prompt_msg)
                .setView(goBtn).setFirstBtn(R.string.later, (d, v) -> listener.onPurchaseDone(this)).setCancelable(false);
    }
}
