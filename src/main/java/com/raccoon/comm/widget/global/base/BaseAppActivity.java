/*
 * Activity base that returns itself as the context for UI work.
 */
package com.raccoon.comm.widget.global.base;

import android.content.Context;
import com.xxxlin.core.activity.BaseActivity;

public class BaseAppActivity extends BaseActivity {
    public Context getUiContext() { return this; }
}
