/*
 * Observer for a VIP code redemption started from PurchaseActivity: every outcome dismisses the
 * loading dialog, a response shows a success toast, and an error opens a failure dialog whose body
 * is the exception message.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.xxxlin.core.utils.ToastUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;

public final class VipCodeObserver extends DisposableObserver<Object> {
    private final PurchaseActivity activity;
    private final LoadingDialog loadingDialog;

    public VipCodeObserver(PurchaseActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onNext(Object resp) {
        loadingDialog.dismiss();
        ToastUtils.show(R.string.vip_code_redeem_success);
    }

    @Override
    public void onError(Throwable e) {
        loadingDialog.dismiss();
        DialogHost.show(activity, activity.getString(R.string.vip_code_redeem_fail), e.getMessage());
    }

    /**
     * Dismissing here covers a stream that completes without any response.
     */
    @Override
    public void onComplete() { loadingDialog.dismiss(); }
}
