package com.example.raccoon.dialogwidget.app.activity.purchase;

import com.xxxlin.core.activity.BaseActivity;

public class PurchaseActivity extends BaseActivity {
}
