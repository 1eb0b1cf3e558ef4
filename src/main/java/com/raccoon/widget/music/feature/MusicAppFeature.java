package com.raccoon.widget.music.feature;

import android.content.pm.PackageManager;
import android.view.View;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;

import unnamed.ClickActionListener;
import unnamed.DispatchClickListener;
import unnamed.FontColorInfo;

public class MusicAppFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    public static final String KEY_PACKAGE = "launch_app_package_name";

    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("音乐应用");
        vb.actionBtn.setText("选择应用");
        vb.actionBtn.setOnClickListener(new ClickActionListener(16, this));
        vb.secondBtn.setVisibility(View.VISIBLE);
        vb.secondBtn.setText("清除");
        vb.secondBtn.setOnClickListener(new DispatchClickListener(14, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        String pkg = (String) style.get("", String.class, KEY_PACKAGE);
        vb.valueTv.setText(pkg.isEmpty() ? "未选择" : labelOf(pkg));
    }

    public String labelOf(String pkg) {
        PackageManager pm = getContext().getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return pkg;
        }
    }
}
