package com.raccoon.comm.widget.global.base;

import android.content.Context;

import com.xxxlin.core.activity.BaseActivity;

public class BaseAppActivity extends BaseActivity {

    /** The context that views and dialogs of this screen are made with. */
    public Context getUiContext() {
        return this;
    }
}
