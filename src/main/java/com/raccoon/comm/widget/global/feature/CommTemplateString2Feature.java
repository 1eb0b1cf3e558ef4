package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;

import unnamed.ClickActionListener;
import unnamed.FontColorInfo;

public class CommTemplateString2Feature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public static final String KEY = "string_2";
    public final CharSequence title;
    public final String defaultText;

    public String text;

    public CommTemplateString2Feature(CharSequence title, String defaultText) {
        this.title = title;
        this.defaultText = defaultText;
        this.text = defaultText;
    }

    public static String getText(FontColorInfo style, String def) {
        Object value = style.get(def, String.class, KEY);
        return value == null ? "" : value.toString();
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(new ClickActionListener(9, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        text = getText(style, defaultText);
        vb.valueTv.setText(text);
    }
}
