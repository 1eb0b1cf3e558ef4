package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;

import unnamed.ClickActionListener;
import unnamed.ColorPickerDialog;
import unnamed.DispatchCallback;
import unnamed.DispatchClickListener;
import unnamed.FeatureUtils;
import unnamed.FontColorInfo;
import unnamed.PickerListener;

public class CommTemplateColor0Feature extends AbsVBFeature<CommViewFeatureColorBinding> {
    public static final String KEY = "template_color_0";
    public static final String ALPHA_KEY = "template_color_alpha_0";
    public final CharSequence title;

    public CommTemplateColor0Feature(CharSequence title) {
        this.title = title;
    }

    public static int getColor(FontColorInfo style) {
        return FeatureUtils.getColor(style, KEY, ALPHA_KEY, 0xFFFFFFFF);
    }

    public void setColor(int color) {
        FeatureUtils.setColor(this, color, KEY, ALPHA_KEY);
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
