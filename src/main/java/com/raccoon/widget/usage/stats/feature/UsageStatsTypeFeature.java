package com.raccoon.widget.usage.stats.feature;

import android.content.Intent;
import android.provider.Settings;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;

import unnamed.FontColorInfo;
import unnamed.UsageStatsUtils;
import unnamed.ViewClickDispatcher;

public class UsageStatsTypeFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    public static final String KEY_PACKAGE = "app_package_name";

    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("统计应用");
        vb.actionBtn.setText("选择应用");
        vb.actionBtn.setOnClickListener(new ViewClickDispatcher(23, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        String pkg = (String) style.get("", String.class, KEY_PACKAGE);
        vb.valueTv.setText(pkg.isEmpty() ? "未选择" : pkg);
    }

    public void requestPackageUsageStatsPermissions(UsageStatsTypeFeature$1 callback) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        getSuperFragment().startActivityForResult(intent, (result, data) -> callback.onResult(UsageStatsUtils.hasPermission(getContext())));
    }
}
