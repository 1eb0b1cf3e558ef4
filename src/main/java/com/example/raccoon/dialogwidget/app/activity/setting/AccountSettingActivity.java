/*
 * Account screen that toasts and finishes itself when RaccoonComm reports no login.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import android.os.Bundle;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.jni.RaccoonComm;

public class AccountSettingActivity extends BaseAccountActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate builds the layout first, so the screen is still inflated before it
        // finishes.
        super.onCreate(savedInstanceState);
        if (!RaccoonComm.isLogin()) {
            toast(R.string.please_login_first);
            finish();
        }
    }
}
