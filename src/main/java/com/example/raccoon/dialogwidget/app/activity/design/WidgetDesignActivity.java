package com.example.raccoon.dialogwidget.app.activity.design;

import com.xxxlin.core.activity.BaseActivity;

public class WidgetDesignActivity extends BaseActivity {
}
