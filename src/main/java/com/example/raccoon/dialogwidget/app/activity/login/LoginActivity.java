/*
 * Login screen that creates one presenter and opens phone login right away; the phone login button
 * can open it again later.
 */
package com.example.raccoon.dialogwidget.app.activity.login;

import android.os.Bundle;
import com.example.raccoon.dialogwidget.R;
import com.xxxlin.core.activity.BaseActivity;
import unnamed.LoginPresenter;

public class LoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        LoginPresenter presenter = new LoginPresenter(this);
        // The lambda captures the same presenter instance, so later taps reuse it.
        findViewById(R.id.phone_login_btn).setOnClickListener(v -> presenter.showPhoneLogin());
        presenter.showPhoneLogin();
    }
}
