package com.raccoon.comm.widget.global.feature;

import android.graphics.Color;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;

import unnamed.FeatureUtils;
import unnamed.FontColorInfo;
import unnamed.LoginVerifyHandler;
import unnamed.ViewClickDispatcher;
import unnamed.WidgetSettingClickListener;

import java.util.HashMap;

public class CommTemplateColor2Feature extends AbsVBFeature<CommViewFeatureColorBinding> {
    public static final String KEY = "template_color_2";
    public static final String ALPHA_KEY = "template_color_alpha_2";
    public final CharSequence title;

    public CommTemplateColor2Feature(CharSequence title) {
        this.title = title;
    }

    public static int getColor(FontColorInfo style) {
        return FeatureUtils.getColor(style, KEY, ALPHA_KEY, 0xFFFFFFFF);
    }

    public void applyColor(int color) {
        HashMap<String, Object> map = new HashMap<>();
        FeatureUtils.putColor(color, map, KEY, Color.alpha(color) == 0 ? 0 : 255, ALPHA_KEY);
        notifyStyle(map);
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
            getStyle().remove(KEY);
            getStyle().remove(ALPHA_KEY);
            notifyStyle();
        });
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.showColor(getColor(style));
    }
}
