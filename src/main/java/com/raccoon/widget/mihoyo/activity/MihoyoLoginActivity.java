/*
 * Login screen that either sends the typed credentials through MihoyoAccount.login or hands off to
 * MihoyoWebActivity for a browser login. The browser path comes back through onActivityResult to
 * onLoginResult, which stores the cookie, returns it in the result intent and closes the screen.
 */
package com.raccoon.widget.mihoyo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.*;
import androidx.core.widget.ContentLoadingProgressBar;
import com.raccoon.widget.mihoyo.MihoyoAccount;
import com.raccoon.widget.weather.api.ModuleApi;
import com.xxxlin.core.activity.BaseActivity;
import unnamed.*;

public class MihoyoLoginActivity extends BaseActivity {
    public EditText accountEt, passwordEt;
    public Button loginBtn;
    public ContentLoadingProgressBar progress;

    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setTitle("米哈游登录");
        accountEt = new EditText(this);
        accountEt.setHint("手机号/邮箱");
        passwordEt = new EditText(this);
        passwordEt.setHint("密码");
        // The password variation masks the typed characters.
        passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        loginBtn = ModuleApi.button(this, "登录", new DispatchClickListener(12, this));
        progress = new ContentLoadingProgressBar(this);
        progress.setVisibility(View.GONE);
        setContentView(ModuleApi.column(accountEt, passwordEt, loginBtn, ModuleApi.button(this, "网页登录", new ViewClickDispatcher(16, this)), progress));
    }

    public static void onLoginClick(MihoyoLoginActivity a, View v) {
        // The account is trimmed, but the password is sent exactly as typed.
        var account = a.accountEt.getText().toString().trim();
        var password = a.passwordEt.getText().toString();
        // The button stays disabled while the request runs, so repeated taps cannot start parallel
        // logins; only the error path below re-enables it.
        a.loginBtn.setEnabled(false);
        a.progress.post(new DeferredTask(4, a.progress));
        // doFinally runs after either outcome, so the progress action posted there runs whether
        // login succeeds or fails.
        ModuleApi.io(() -> MihoyoAccount.login(account, password)).doFinally(() -> a.progress.post(new ViewActionRunnable(1, a.progress)))
                .subscribe(new DispatchCallback(0, a)::onResult, e -> {
                    a.loginBtn.setEnabled(true);
                    a.toast("登录失败：" + e.getMessage());
                });
    }

    public static void onViewClick(MihoyoLoginActivity a, View v) { a.startActivityForResult(new Intent(a, MihoyoWebActivity.class), 1); }

    public static void onLoginResult(MihoyoLoginActivity a, String cookie) {
        MihoyoAccount.setCookie(cookie);
        a.toast("登录成功");
        a.setResult(RESULT_OK, new Intent().putExtra("cookie", cookie));
        a.finish();
    }

    /**
     * Any request code is accepted. A RESULT_OK result must carry data with the cookie extra, as
     * MihoyoWebActivity.handleResult sets it.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            onLoginResult(this, data.getStringExtra("cookie"));
        }
    }
}
