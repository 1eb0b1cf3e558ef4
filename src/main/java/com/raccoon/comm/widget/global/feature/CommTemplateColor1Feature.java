package com.raccoon.comm.widget.global.feature;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;

import unnamed.ClickActionListener;
import unnamed.ColorPickerDialog;
import unnamed.FeatureUtils;
import unnamed.FontColorInfo;
import unnamed.MultiTargetListener;
import unnamed.Picker;
import unnamed.ViewClickDispatcher;

public class CommTemplateColor1Feature extends AbsVBFeature<CommViewFeatureColorBinding> {
    public static final String KEY = "template_color_1";
    public static final String ALPHA_KEY = "template_color_alpha_1";
    public final CharSequence title;

    public CommTemplateColor1Feature(CharSequence title) {
        this.title = title;
    }

    public static int getColor(FontColorInfo style) {
        return FeatureUtils.getColor(style, KEY, ALPHA_KEY, 0xFFFFFFFF);
    }

    public void setTemplateColor(int color) {
        FeatureUtils.setColor(this, color, KEY, ALPHA_KEY);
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
