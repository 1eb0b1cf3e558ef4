package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;

import unnamed.FontColorInfo;
import unnamed.WidgetOptionClickListener;

public class CommTemplateTextAndDate2Feature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public static final String KEY = "template_t_a_d_text_2";
    public final CharSequence title;
    public final String hint;
    public final String defaultText;

    public CommTemplateTextAndDate2Feature(CharSequence title, String hint, String defaultText) {
        this.title = title;
        this.hint = hint;
        this.defaultText = defaultText;
    }

    public static String getText(FontColorInfo style, String def) {
        Object value = style.get(def, String.class, KEY);
        return value == null ? "" : value.toString();
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(new WidgetOptionClickListener(2, this, getStyle()));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.valueTv.setText(getText(style, defaultText));
    }
}
