package com.raccoon.widget.check.in.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.raccoon.widget.check.in.fragment.CheckInDetailFragment;
import com.xxxlin.core.activity.BaseActivity;

public class CheckInDetailActivity extends BaseActivity {
    public int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(containerId, CheckInDetailFragment.newInstance(getIntent().getLongExtra("item_id", 0)))
                    .commitNow();
        }
    }
}
