/*
 * Controls text opacity with a slider from 0 to 255, stored under "font_alpha". The slider is
 * created in onCreateView and updated in onStyleChange.
 */
package com.raccoon.comm.widget.global.feature;

import android.view.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.view.ControlSeekbar;
import unnamed.*;

public class CommFontAlphaFeature extends BaseFeature {
    public static final String KEY = "font_alpha";
    /**
     * Assigned in onCreateView, so onStyleChange depends on the view having been created first.
     */
    private ControlSeekbar seekbar;

    public static int getAlpha(FontColorInfo style, int def) { return (Integer) style.get(def, Integer.class, KEY); }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        seekbar = new ControlSeekbar(inflater.getContext(), null).setRange(0, 255).setTitle(inflater.getContext().getString(R.string.feature1_font_alpha));
        seekbar.setOnProgressListener(p -> notifyStyle(KEY, p));
        return seekbar;
    }

    @Override
    public void onStyleChange(FontColorInfo style) { seekbar.setProgress(getAlpha(style, 255)); }
}
