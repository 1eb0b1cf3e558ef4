/*
 * Base colour feature for template slot n. The colour is kept in two keys, "template_color_n" and
 * "template_color_alpha_n", which FeatureUtils combines on read and splits on write. Subclasses 1
 * to 3 reuse the same keys and colour logic and replace only the listener wiring.
 */
package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;
import unnamed.*;

public class CommTemplateColor0Feature extends AbsVBFeature<CommViewFeatureColorBinding> {
    public final CharSequence title;
    final String key, alphaKey;

    public CommTemplateColor0Feature(CharSequence title) { this(title, 0); }

    /**
     * Package-private so subclasses can choose their slot number; the public constructor always
     * uses slot 0.
     */
    CommTemplateColor0Feature(CharSequence title, int n) {
        this.title = title;
        key = "template_color_" + n;
        alphaKey = "template_color_alpha_" + n;
    }

    /**
     * The fallback of -1 is 0xFFFFFFFF, which is opaque white as an ARGB int.
     */
    int color() { return FeatureUtils.getColor(getStyle(), key, alphaKey, -1); }

    public void setColor(int color) { FeatureUtils.setColor(this, color, key, alphaKey); }

    @Override
    protected void onInit(CommViewFeatureColorBinding vb) {
        vb.titleTv.setText(title);
        // The picker opens with the current combined colour as its starting value.
        vb.colorShowView.setOnClickListener(v -> new ColorPickerDialog(getContext(), color(), new PickerListener(3, this)).show());
        vb.colorListView.setListener(new DispatchCallback(8, this));
        vb.moreBtn.setOnClickListener(new ClickActionListener(5, this));
        vb.resetBtn.setOnClickListener(new DispatchClickListener(3, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) { vb.showColor(color()); }
}
