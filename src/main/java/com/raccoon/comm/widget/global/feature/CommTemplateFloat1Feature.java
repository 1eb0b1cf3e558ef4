package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;

import unnamed.ClickActionListener;
import unnamed.FontColorInfo;

public class CommTemplateFloat1Feature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public static final String KEY = "float_1";
    public final CharSequence title;
    public final Float defaultValue;

    public CommTemplateFloat1Feature(CharSequence title, float defaultValue) {
        this.title = title;
        this.defaultValue = defaultValue;
    }

    public static float getValue(FontColorInfo style, float def) {
        Object value = style.get(KEY);
        try {
            return value == null ? def : Float.parseFloat(value.toString());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(new ClickActionListener(8, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.valueTv.setText(String.valueOf(getValue(style, defaultValue)));
    }
}
