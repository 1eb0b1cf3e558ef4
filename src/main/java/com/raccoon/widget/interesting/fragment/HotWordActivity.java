package com.raccoon.widget.interesting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.xxxlin.core.activity.BaseActivity;

public class HotWordActivity extends BaseActivity {
    public int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        getSupportFragmentManager().beginTransaction().add(containerId, new HotWordManageFragment()).commitNow();
    }

    public void open(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack(null).commit();
    }
}
