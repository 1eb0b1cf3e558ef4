package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;

import unnamed.*;

public class CommTemplateColor0Feature extends AbsVBFeature<CommViewFeatureColorBinding> {
    public final CharSequence title;

    public CommTemplateColor0Feature(CharSequence title) {
        this.title = title;
    }

    public static int getColor(FontColorInfo style) {
        return FeatureUtils.getColor(style, "template_color_0", "template_color_alpha_0", -1);
    }

    public void setColor(int color) {
        FeatureUtils.setColor(this, color, "template_color_0", "template_color_alpha_0");
    }

    @Override
    protected void onInit(CommViewFeatureColorBinding vb) {
        vb.titleTv.setText(title);
        vb.colorShowView.setOnClickListener(v -> new ColorPickerDialog(getContext(), getColor(getStyle()), new PickerListener(3, this)).show());
        vb.colorListView.setListener(new DispatchCallback(8, this));
        vb.moreBtn.setOnClickListener(new ClickActionListener(5, this));
        vb.resetBtn.setOnClickListener(new DispatchClickListener(3, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.showColor(getColor(style));
    }
}
