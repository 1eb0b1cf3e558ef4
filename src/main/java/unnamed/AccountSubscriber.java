/*
 * Observer for a request shown behind a LoadingDialog. A response logs the user out, shows the
 * del_account_success string and finishes the activity; an error passes its message to the
 * activity's showDeleteFailure.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.xxxlin.core.utils.ToastUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;

public final class AccountSubscriber extends DisposableObserver<Object> {
    private final BaseAccountActivity activity;
    private final LoadingDialog dialog;

    public AccountSubscriber(BaseAccountActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNext(Object resp) {
        dialog.dismiss();
        Subscriber.logout();
        ToastUtils.show(R.string.del_account_success);
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        activity.showDeleteFailure(e.getMessage());
    }

    /**
     * Completion dismisses too, so the dialog is closed on every terminal path; after onNext this
     * is a second dismiss.
     */
    @Override
    public void onComplete() { dialog.dismiss(); }
}
