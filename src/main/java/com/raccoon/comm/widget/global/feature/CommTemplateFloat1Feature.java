/*
 * Shows a single float setting stored under "float_1", with a caller-supplied default, and opens
 * an editor when the value is tapped.
 */
package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;
import unnamed.*;

public class CommTemplateFloat1Feature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public final CharSequence title;
    /**
     * Boxed so it can be passed straight to style.get as the Float fallback.
     */
    public final Float defaultValue;

    public CommTemplateFloat1Feature(CharSequence title, float defaultValue) {
        this.title = title;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(new ClickActionListener(8, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) { vb.valueTv.setText("" + style.get(defaultValue, Float.class, "float_1")); }
}
