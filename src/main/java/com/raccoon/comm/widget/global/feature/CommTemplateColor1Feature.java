package com.raccoon.comm.widget.global.feature;

import android.view.View;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;

import unnamed.*;

public class CommTemplateColor1Feature extends AbsVBFeature<CommViewFeatureColorBinding> {
    public final CharSequence title;

    public CommTemplateColor1Feature(CharSequence title) {
        this.title = title;
    }

    public static int getColor(FontColorInfo style) {
        return FeatureUtils.getColor(style, "template_color_1", "template_color_alpha_1", -1);
    }

    public void setTemplateColor(int color) {
        FeatureUtils.setColor(this, color, "template_color_1", "template_color_alpha_1");
    }

    @Override
    protected void onInit(CommViewFeatureColorBinding vb) {
        vb.titleTv.setText(title);
        vb.colorShowView.setOnClickListener(v -> new ColorPickerDialog(getContext(), getColor(getStyle()), new MultiTargetListener(3, this)).show());
        vb.colorListView.setListener(new MultiTargetListener(3, this));
        vb.moreBtn.setOnClickListener(v -> new Picker(getContext(), new MultiTargetListener(3, this)).show());
        vb.whiteBtn.setVisibility(View.VISIBLE);
        vb.whiteBtn.setOnClickListener(new ClickActionListener(6, this));
        vb.resetBtn.setOnClickListener(new ViewClickDispatcher(6, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.showColor(getColor(style));
    }
}
