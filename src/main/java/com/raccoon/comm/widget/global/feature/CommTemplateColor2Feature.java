package com.raccoon.comm.widget.global.feature;

import android.graphics.Color;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;

import unnamed.*;

public class CommTemplateColor2Feature extends AbsVBFeature<CommViewFeatureColorBinding> {
    public final CharSequence title;

    public CommTemplateColor2Feature(CharSequence title) {
        this.title = title;
    }

    public static int getColor(FontColorInfo style) {
        return FeatureUtils.getColor(style, "template_color_2", "template_color_alpha_2", -1);
    }

    public void applyColor(int color) {
        FeatureUtils.setColor(this, Color.alpha(color) == 0 ? 0 : color, "template_color_2", "template_color_alpha_2");
    }

    public void onColorSelected(int color) {
        applyColor(color);
    }

    @Override
    protected void onInit(CommViewFeatureColorBinding vb) {
        vb.titleTv.setText(title);
        vb.colorShowView.setOnClickListener(new WidgetSettingClickListener(5, this, getStyle()));
        vb.colorListView.setListener(new LoginVerifyHandler(5, this));
        vb.moreBtn.setOnClickListener(new ViewClickDispatcher(7, this));
        vb.resetBtn.setOnClickListener(v -> {
            getStyle().remove("template_color_2");
            getStyle().remove("template_color_alpha_2");
            notifyStyle();
        });
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.showColor(getColor(style));
    }
}
