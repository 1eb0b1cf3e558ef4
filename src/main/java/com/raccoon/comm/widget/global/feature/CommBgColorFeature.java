/*
 * Shows and edits a background colour stored as an integer under "bg_color". Taps on the swatch,
 * the colour list, the more button and the reset button are routed through listeners built from
 * this feature, and onStyleChange repaints the swatch from the stored value.
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;
import unnamed.*;

public class CommBgColorFeature extends AbsVBFeature<CommViewFeatureColorBinding> {
    public static final String KEY = "bg_color";

    /**
     * Static, so code that renders the widget can read the colour without a feature instance; def
     * is used when nothing is stored.
     */
    public static int getBgColor(FontColorInfo style, int def) { return (Integer) style.get(def, Integer.class, KEY); }

    /**
     * Writes the colour and notifies, which in turn leads to onStyleChange repainting the swatch.
     */
    public void setBgColor(int color) { notifyStyle(KEY, color); }

    @Override
    protected void onInit(CommViewFeatureColorBinding vb) {
        vb.titleTv.setText(R.string.feature1_bg_color);
        vb.colorShowView.setOnClickListener(new WidgetOptionClickListener(1, this, getStyle()));
        vb.colorListView.setListener(new DispatchCallback(6, this));
        vb.moreBtn.setOnClickListener(v -> new Picker(getContext(), new MultiTypeCallback(5, this)).show());
        vb.resetBtn.setOnClickListener(new DispatchClickListener(2, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) { vb.showColor(getBgColor(style, 0xFFFFFF)); }
}
