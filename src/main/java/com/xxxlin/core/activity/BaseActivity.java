/*
 * Activity base that returns itself as both context and activity, and passes toast calls to
 * ToastUtils, which shows them with the application context.
 */
package com.xxxlin.core.activity;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import com.xxxlin.core.utils.ToastUtils;

public class BaseActivity extends AppCompatActivity {
    public Context getContext() { return this; }

    public BaseActivity getActivity() { return this; }

    public void toast(int resId) { ToastUtils.show(resId); }

    public void toast(CharSequence text) { ToastUtils.show(text); }
}
