/*
 * Activity that hosts TargetLogFragment in its content view. commitNow attaches the fragment
 * synchronously, before onCreate returns.
 */
package com.raccoon.widget.target.activity;

import android.os.Bundle;
import com.xxxlin.core.activity.BaseActivity;

public class TargetActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TargetLogFragment()).commitNow();
    }
}
