package com.raccoon.widget.target.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.xxxlin.core.activity.BaseActivity;

public class TargetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        TargetLogFragment fragment = new TargetLogFragment();
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
    }
}
