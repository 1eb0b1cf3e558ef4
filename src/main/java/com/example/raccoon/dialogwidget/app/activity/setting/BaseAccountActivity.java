/*
 * Shows the account phone number and offers account deletion behind a confirmation dialog. Each
 * tap on the delete button resets remainingClicks to 3 and then shows a dialog whose delete button
 * goes to a QuadrantActionHandler. showDeleteFailure reports an error message in its own dialog.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import android.os.Bundle;
import android.widget.TextView;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.activity.BaseActivity;
import unnamed.*;

public class BaseAccountActivity extends BaseActivity {
    public int remainingClicks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting);
        // A null phone shows the not-logged-in text instead.
        String phone = Subscriber.current().phone;
        ((TextView) findViewById(R.id.account_phone_tv)).setText(phone != null ? phone : getString(R.string.not_login));
        findViewById(R.id.del_account_btn).setOnClickListener(v -> {
            // Reset on every tap, so each new dialog starts from 3.
            remainingClicks = 3;
            new CommAlertDialog(this, false).setTitle(R.string.del_account).setMessage(R.string.del_account_tips)
                    .setFirstBtn(R.string.cancel, new DiscoverDialogClickListener(7))
                    .setSecondlyBtn(R.string.del_account, new QuadrantActionHandler(2, this))
                    .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.DELETE).show();
        });
    }

    /**
     * String.valueOf turns a null message into the text "null" rather than passing null on.
     */
    public void showDeleteFailure(String message) {
        new CommAlertDialog(this, false).setTitle(R.string.del_account_fail).setMessage(String.valueOf(message))
                .setSecondlyBtn(R.string.close, new MiscDialogClickListener(5)).show();
    }
}
