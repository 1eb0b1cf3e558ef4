package unnamed;

import android.app.Activity;

import com.xxxlin.core.activity.BaseActivity;

public final class LoginPresenter {
    public final BaseActivity activity;

    public LoginPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    public CountdownController showPhoneLogin() {
        CountdownController controller = new CountdownController(activity, this);
        controller.show();
        return controller;
    }

    public void onLoginSuccess() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
