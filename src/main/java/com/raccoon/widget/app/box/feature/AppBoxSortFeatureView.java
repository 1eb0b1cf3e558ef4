package com.raccoon.widget.app.box.feature;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raccoon.comm.widget.global.activity.*;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;

import java.util.*;

import unnamed.ActivityResultDispatcher;
import unnamed.FontColorInfo;

public class AppBoxSortFeatureView extends AbsVBFeature<ModuleFeatureActionBinding> {
    public static final String KEY_APPS = "pick_multiple_app";

    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("应用盒子");
        vb.actionBtn.setText("选择应用");
        vb.actionBtn.setOnClickListener(v -> open(MultipleAppActivity.class));
        vb.secondBtn.setVisibility(View.VISIBLE);
        vb.secondBtn.setText("排序");
        vb.secondBtn.setOnClickListener(v -> open(SortMultipleAppActivity.class));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        List<String> apps = getApps(style);
        vb.valueTv.setText(apps.isEmpty() ? "未选择" : apps.size() + " 个应用");
    }

    void open(Class<?> screen) {
        Intent intent = new Intent(getContext(), screen).putStringArrayListExtra("apps", new ArrayList<>(getApps(getStyle())));
        getSuperFragment().startActivityForResult(intent, new ActivityResultDispatcher(1, this));
    }

    public static List<String> getApps(FontColorInfo style) {
        List<String> apps = new Gson().fromJson((String) style.get("[]", String.class, KEY_APPS), new TypeToken<List<String>>() {
        }.getType());
        return apps == null ? new ArrayList<>() : apps;
    }
}
