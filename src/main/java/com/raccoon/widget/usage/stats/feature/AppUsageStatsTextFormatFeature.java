package com.raccoon.widget.usage.stats.feature;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;

import unnamed.ClickRouter;
import unnamed.FontColorInfo;

public class AppUsageStatsTextFormatFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    public static final String KEY_FORMAT = "usage_text_format";
    public static final String DEFAULT_FORMAT = "已使用：%s";

    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("显示规则");
        vb.actionBtn.setText("设置");
        vb.actionBtn.setOnClickListener(new ClickRouter(1, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.valueTv.setText(getFormat());
    }

    public String getFormat() {
        return (String) getStyle().get(DEFAULT_FORMAT, String.class, KEY_FORMAT);
    }
}
