/*
 * Rx observer for login requests. It shows a loading dialog while the request runs, then on
 * success records the login, shows a toast and calls a hook for subclasses.
 */
package unnamed;

import android.content.Context;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.app.bean.LoginResp;
import com.xxxlin.core.utils.ToastUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class LoginSubscriber implements Observer<Object> {
    public final LoadingDialog dialog;

    public LoginSubscriber(BaseFragment fragment, LoadingDialog dialog) { this.dialog = dialog; }

    public static void subscribe(Context context, Observable<LoginResult> request, Observer<Object> observer) {
        // The request and the LoginVerifyHandler mapping both run on the io scheduler, and results
        // arrive on RxSchedulers.get().
        request.subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.io).map(new LoginVerifyHandler(0, context))
                .observeOn(RxSchedulers.get()).subscribe(observer);
    }

    /**
     * onSubscribe runs on the thread that calls subscribe, so the dialog is shown there before any
     * background work starts.
     */
    @Override
    public void onSubscribe(Disposable d) { dialog.show(); }

    @Override
    public void onNext(Object value) {
        dialog.dismiss();
        // Each emitted value must be a LoginResp, or this cast throws.
        Subscriber.login((LoginResp) value);
        ToastUtils.show(R.string.login_success);
        onLoggedIn();
    }

    protected void onLoggedIn() { }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        // A null or empty error message falls back to the login_fail string.
        ToastUtils.show(e.getMessage() == null || e.getMessage().isEmpty() ? dialog.getContext().getString(R.string.login_fail) : e.getMessage());
    }

    @Override
    public void onComplete() { dialog.dismiss(); }
}
