/*
 * Activity base that inflates its view binding by reflection from the subclass's type argument,
 * uses the binding root as the content view, and installs a window-insets listener on that root.
 * applyWindowInsets pads a view by the system-bar insets.
 */
package com.xxxlin.core.activity;

import android.os.Bundle;
import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.*;
import unnamed.*;

public class BaseVBActivity<VB> extends BaseActivity {
    public VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(getClass(), getLayoutInflater(), null);
        setContentView(BindingInflater.getRoot(binding));
        ViewCompat.setOnApplyWindowInsetsListener(BindingInflater.getRoot(binding), new DispatchCallback(0, this));
    }

    public static WindowInsetsCompat applyWindowInsets(BaseVBActivity<?> activity, View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces any existing padding: a 63px status bar and a 126px navigation bar with no side
        // insets give padding 0, 63, 0, 126. The insets are returned unconsumed.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
