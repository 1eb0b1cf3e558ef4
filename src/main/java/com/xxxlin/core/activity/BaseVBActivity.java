package com.xxxlin.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import unnamed.BindingInflater;
import unnamed.DispatchCallback;

/** An activity whose content is the view binding named by its type argument. */
public class BaseVBActivity<VB> extends BaseActivity {

    public VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(getClass(), getLayoutInflater(), null);
        setContentView(BindingInflater.getRoot(binding));
        ViewCompat.setOnApplyWindowInsetsListener(BindingInflater.getRoot(binding), new DispatchCallback(0, this));
    }

    /** Pads the view by the system bars, so the content stays clear of them. */
    public static WindowInsetsCompat applyWindowInsets(BaseVBActivity<?> activity, View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
