package com.example.raccoon.dialogwidget.app.activity.login;

import com.xxxlin.core.activity.BaseActivity;

public class LoginActivity extends BaseActivity {
}
