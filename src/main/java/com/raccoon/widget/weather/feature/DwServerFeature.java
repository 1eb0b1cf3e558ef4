package com.raccoon.widget.weather.feature;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;

import unnamed.ClickRouter;
import unnamed.FontColorInfo;

public class DwServerFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    public static final String KEY_CITY = "weather_city";
    public static final String DEFAULT_CITY = "北京";

    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("天气城市");
        vb.actionBtn.setText("选择城市");
        vb.actionBtn.setOnClickListener(new ClickRouter(11, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.valueTv.setText((String) style.get(DEFAULT_CITY, String.class, KEY_CITY));
    }
}
