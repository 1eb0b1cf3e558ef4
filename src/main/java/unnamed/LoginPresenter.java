/*
 * Drives phone login for an activity: it shows a CountdownController, and on success sets
 * RESULT_OK and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import com.xxxlin.core.activity.BaseActivity;

public final class LoginPresenter {
    public final BaseActivity activity;

    public LoginPresenter(BaseActivity activity) { this.activity = activity; }

    public void showPhoneLogin() { new CountdownController(activity, this).show(); }

    public void onLoginSuccess() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
