package com.raccoon.widget.calendar.feature;

import android.Manifest;
import android.content.*;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;

import unnamed.ActionRunnable;
import unnamed.FontColorInfo;

public class CalendarPermissionFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("日历权限");
        vb.actionBtn.setText("去授权");
        vb.actionBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getContext().getPackageName(), null));
            getSuperFragment().startActivityForResult(intent, (result, data) -> vb.getRoot().post(new ActionRunnable(2, this)));
        });
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.getRoot().post(new ActionRunnable(2, this));
    }

    public static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    public static void refreshPermission(CalendarPermissionFeature feature) {
        boolean granted = hasPermission(feature.getContext());
        feature.vb.valueTv.setText(granted ? "已授权" : "未授权，无法读取日历");
        feature.vb.actionBtn.setEnabled(!granted);
        if (granted && !Boolean.TRUE.equals(feature.getStyle().get(false, Boolean.class, "calendar_granted"))) {
            feature.notifyStyle("calendar_granted", true);
        }
    }
}
