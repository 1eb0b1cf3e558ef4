package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;

import unnamed.ClickActionListener;
import unnamed.DispatchCallback;
import unnamed.FeatureUtils;
import unnamed.FontColorInfo;
import unnamed.MultiTypeCallback;
import unnamed.Picker;
import unnamed.WidgetActionClickListener;

public class CommTemplateColor3Feature extends AbsVBFeature<CommViewFeatureColorBinding> {
    public static final String KEY = "template_color_3";
    public static final String ALPHA_KEY = "template_color_alpha_3";
    public final CharSequence title;

    public CommTemplateColor3Feature(CharSequence title) {
        this.title = title;
    }

    public static int getColor(FontColorInfo style) {
        return FeatureUtils.getColor(style, KEY, ALPHA_KEY, 0xFFFFFFFF);
    }

    public void setColor(int color) {
        FeatureUtils.setColor(this, color, KEY, ALPHA_KEY);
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
        vb.showColor(getColor(style));
    }
}
