package com.example.raccoon.dialogwidget.app.activity.main;

import android.os.Bundle;

import com.example.raccoon.dialogwidget.databinding.ActivityMainBinding;
import com.raccoon.comm.widget.global.base.BaseAppActivity;

/** The main screen's base: its view is the pages' container and their switcher. */
public class BaseMainActivity extends BaseAppActivity {

    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
    }
}
