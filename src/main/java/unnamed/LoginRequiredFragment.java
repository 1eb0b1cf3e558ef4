/*
 * Fragment base that gates actions on login status and offers a phone-login dialog when the user
 * is logged out.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.jni.RaccoonComm;

public class LoginRequiredFragment extends BaseFragment {
    /**
     * Returns true only when logged in; otherwise it shows the dialog and returns false, so
     * callers continue only on true.
     */
    public boolean requireLogin() {
        if (RaccoonComm.isLogin()) {
            return true;
        }
        onCreateLoginDialog().show();
        return false;
    }

    protected CommAlertDialog onCreateLoginDialog() {
        return new CommAlertDialog(requireContext(), false).setTitle(R.string.tips).setMessage(R.string.login_required_tips)
                .setFirstBtn(R.string.cancel, null).setSecondlyBtn(R.string.phone_login, new MultiTypeCallback(3, this))
                .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID);
    }
}
