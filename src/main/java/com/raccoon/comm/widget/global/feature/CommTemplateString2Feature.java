package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;

import unnamed.*;

public class CommTemplateString2Feature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public final CharSequence title;
    public final String defaultText;
    public String text;

    public CommTemplateString2Feature(CharSequence title, String defaultText) {
        this.title = title;
        this.defaultText = text = defaultText;
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(new ClickActionListener(9, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        text = (String) style.get(defaultText, String.class, "string_2");
        vb.valueTv.setText(text);
    }
}
