/*
 * Calendar permission row. Its button opens this app's system settings page, and on return
 * onStyleChange refreshes the row. refreshPermission shows the permission state and records
 * "calendar_granted" in the style once permission is first seen.
 */
package com.raccoon.widget.calendar.feature;

import android.Manifest;
import android.content.*;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class CalendarPermissionFeature extends ModuleApi.Feature {
    protected void init() {
        // The result callback ignores its values and only re-runs onStyleChange.
        bind("日历权限", "去授权", v -> getSuperFragment().startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getContext().getPackageName(), null)), (result, data) -> onStyleChange(null)));
    }

    public void onStyleChange(FontColorInfo style) { vb.getRoot().post(new ActionRunnable(2, this)); }

    public static boolean hasPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    public static void refreshPermission(CalendarPermissionFeature f) {
        boolean granted = hasPermission(f.getContext());
        f.value(granted ? "已授权" : "未授权");
        // Writes the flag only when it is not already true, so repeated refreshes do not send the
        // same style change again.
        if (granted && !Boolean.TRUE.equals(f.getStyle().get("calendar_granted"))) {
            f.notifyStyle("calendar_granted", true);
        }
    }
}
