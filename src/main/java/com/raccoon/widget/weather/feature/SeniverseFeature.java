package com.raccoon.widget.weather.feature;

import android.view.View;

import com.google.gson.JsonObject;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.weather.api.ModuleApi;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;
import com.xxxlin.core.utils.ToastUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ActionClickListener;
import unnamed.FontColorInfo;
import unnamed.RxSchedulerHolder;
import unnamed.ViewClickDispatcher;

public class SeniverseFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    public static final String KEY_NOW = "weather_now";
    public static final String KEY_UNIT = "weather_unit";

    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("实时天气");
        vb.actionBtn.setText("刷新天气");
        vb.actionBtn.setOnClickListener(new ActionClickListener(13, this));
        vb.secondBtn.setVisibility(View.VISIBLE);
        vb.secondBtn.setOnClickListener(new ViewClickDispatcher(21, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.valueTv.setText((String) style.get("未获取", String.class, KEY_NOW));
        vb.secondBtn.setText("f".equals(style.get("c", String.class, KEY_UNIT)) ? "切换为°C" : "切换为°F");
    }

    public static void onWeatherClick(SeniverseFeature feature, View view) {
        String city = (String) feature.getStyle().get(DwServerFeature.DEFAULT_CITY, String.class, DwServerFeature.KEY_CITY);
        boolean f = "f".equals(feature.getStyle().get("c", String.class, KEY_UNIT));
        Single.fromCallable(() -> fetch(city, f)).subscribeOn(Schedulers.io()).observeOn(RxSchedulerHolder.scheduler)
                .subscribe(text -> feature.notifyStyle(KEY_NOW, text), e -> ToastUtils.show("天气获取失败：" + e.getMessage()));
    }

    public static void onViewClick(SeniverseFeature feature, View view) {
        boolean f = "f".equals(feature.getStyle().get("c", String.class, KEY_UNIT));
        feature.notifyStyle(KEY_UNIT, f ? "c" : "f");
    }

    public static String fetch(String city, boolean fahrenheit) throws Exception {
        JsonObject now = ModuleApi.getJson("weather/now?city=" + ModuleApi.enc(city));
        int c = Integer.parseInt(now.get("temperature").getAsString());
        String temp = fahrenheit ? (c * 9 / 5 + 32) + "°F" : c + "°C";
        return now.get("city").getAsString() + " " + now.get("text").getAsString() + " " + temp;
    }
}
