package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;

import unnamed.*;

public class CommTemplateTextAndDate2Feature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public final CharSequence title;
    public final String hint, defaultText;

    public CommTemplateTextAndDate2Feature(CharSequence title, String hint, String defaultText) {
        this.title = title;
        this.hint = hint;
        this.defaultText = defaultText;
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(new WidgetOptionClickListener(2, this, getStyle()));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.valueTv.setText((String) style.get(defaultText, String.class, "template_t_a_d_text_2"));
    }
}
