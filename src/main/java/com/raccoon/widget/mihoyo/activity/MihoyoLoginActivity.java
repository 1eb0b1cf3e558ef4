package com.raccoon.widget.mihoyo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.*;

import androidx.core.widget.ContentLoadingProgressBar;

import com.raccoon.widget.mihoyo.MihoyoAccount;
import com.xxxlin.core.activity.BaseActivity;
import com.xxxlin.core.utils.ToastUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.DeferredTask;
import unnamed.DispatchCallback;
import unnamed.DispatchClickListener;
import unnamed.RxSchedulerHolder;
import unnamed.ViewActionRunnable;
import unnamed.ViewClickDispatcher;

public class MihoyoLoginActivity extends BaseActivity {
    public static final int REQUEST_WEB = 1;
    public EditText accountEt;
    public EditText passwordEt;
    public Button loginBtn;
    public Button webBtn;
    public ContentLoadingProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("米哈游登录");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        accountEt = new EditText(this);
        accountEt.setHint("手机号/邮箱");
        passwordEt = new EditText(this);
        passwordEt.setHint("密码");
        passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        loginBtn = new Button(this);
        loginBtn.setText("登录");
        loginBtn.setOnClickListener(new DispatchClickListener(12, this));
        webBtn = new Button(this);
        webBtn.setText("网页登录");
        webBtn.setOnClickListener(new ViewClickDispatcher(16, this));
        root.addView(accountEt);
        root.addView(passwordEt);
        root.addView(loginBtn);
        root.addView(webBtn);
        progress = new ContentLoadingProgressBar(this);
        progress.setVisibility(View.GONE);
        root.addView(progress);
        setContentView(root);
    }

    public static void onLoginClick(MihoyoLoginActivity activity, View view) {
        String account = activity.accountEt.getText().toString().trim();
        String password = activity.passwordEt.getText().toString();
        if (account.isEmpty() || password.isEmpty()) {
            ToastUtils.show("请输入账号和密码");
            return;
        }
        activity.loginBtn.setEnabled(false);
        activity.progress.post(new DeferredTask(4, activity.progress));
        DispatchCallback callback = new DispatchCallback(0, activity);
        Single.fromCallable(() -> MihoyoAccount.login(account, password)).subscribeOn(Schedulers.io())
                .observeOn(RxSchedulerHolder.scheduler).doFinally(() -> activity.progress.post(new ViewActionRunnable(1, activity.progress)))
                .subscribe(callback::onResult, e -> {
                    activity.loginBtn.setEnabled(true);
                    ToastUtils.show("登录失败：" + e.getMessage());
                });
    }

    public static void onViewClick(MihoyoLoginActivity activity, View view) {
        activity.startActivityForResult(new Intent(activity, MihoyoWebActivity.class), REQUEST_WEB);
    }

    public static void onLoginResult(MihoyoLoginActivity activity, String cookie) {
        MihoyoAccount.setCookie(cookie);
        ToastUtils.show("登录成功");
        activity.setResult(RESULT_OK, new Intent().putExtra("cookie", cookie));
        activity.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WEB && resultCode == RESULT_OK && data != null && data.getStringExtra("cookie") != null) {
            onLoginResult(this, data.getStringExtra("cookie"));
        }
    }
}
