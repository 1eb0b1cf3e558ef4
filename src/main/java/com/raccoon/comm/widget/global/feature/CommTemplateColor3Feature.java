package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;

import unnamed.*;

public class CommTemplateColor3Feature extends AbsVBFeature<CommViewFeatureColorBinding> {
    public final CharSequence title;

    public CommTemplateColor3Feature(CharSequence title) {
        this.title = title;
    }

    public void setColor(int color) {
        FeatureUtils.setColor(this, color, "template_color_3", "template_color_alpha_3");
    }

    public void setTemplateColor(int color) {
        setColor(color);
    }

    @Override
    protected void onInit(CommViewFeatureColorBinding vb) {
        vb.titleTv.setText(title);
        vb.colorShowView.setOnClickListener(new WidgetActionClickListener(2, this, getStyle()));
        vb.colorListView.setListener(new DispatchCallback(9, this));
        vb.moreBtn.setOnClickListener(v -> new Picker(getContext(), new MultiTypeCallback(7, this)).show());
        vb.resetBtn.setOnClickListener(new ClickActionListener(7, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.showColor(FeatureUtils.getColor(style, "template_color_3", "template_color_alpha_3", -1));
    }
}
