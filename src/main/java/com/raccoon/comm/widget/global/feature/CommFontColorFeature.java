/*
 * Edits the text colour stored as an integer under "font_color". The swatch, colour list and
 * picker write through listeners, and reset removes the key entirely so readers fall back to their
 * own default.
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;
import unnamed.*;

public class CommFontColorFeature extends AbsVBFeature<CommViewFeatureColorBinding> {
    public static final String KEY = "font_color";

    /**
     * Static, so rendering code can read the colour without a feature instance; def is used when
     * the key is absent.
     */
    public static int getFontColor(FontColorInfo style, int def) { return (Integer) style.get(def, Integer.class, KEY); }

    public void setFontColor(int color) { notifyStyle(KEY, color); }

    @Override
    protected void onInit(CommViewFeatureColorBinding vb) {
        vb.titleTv.setText(R.string.feature1_font_color);
        vb.colorShowView.setOnClickListener(new WidgetConfigClickListener(4, this, getStyle()));
        vb.colorListView.setListener(new DispatchCallback(7, this));
        vb.moreBtn.setOnClickListener(v -> new Picker(getContext(), new LoginVerifyHandler(3, this)).show());
        vb.resetBtn.setOnClickListener(v -> {
            // Removes the key instead of writing a value, then notifies without a key, so every
            // reader sees its own default again.
            getStyle().remove(KEY);
            notifyStyle();
        });
    }

    @Override
    public void onStyleChange(FontColorInfo style) { vb.showColor(getFontColor(style, 0xFF000000)); }
}
