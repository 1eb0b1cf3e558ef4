/*
 * Editor row for choosing the app whose usage is shown; the package is stored under KEY_PACKAGE.
 */
package com.raccoon.widget.usage.stats.feature;

import android.content.Intent;
import android.provider.Settings;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class UsageStatsTypeFeature extends ModuleApi.Feature {
    public static final String KEY_PACKAGE = "app_package_name";

    protected void init() { bind("统计应用", "选择应用", new ViewClickDispatcher(23, this)); }

    public void onStyleChange(FontColorInfo style) {
        var pkg = (String) style.get("", String.class, KEY_PACKAGE);
        value(pkg.isEmpty() ? "未选择" : pkg);
    }

    public void requestPackageUsageStatsPermissions(UsageAccessCallback callback) {
        // The returned result is ignored; permission is checked again once the settings screen
        // returns.
        getSuperFragment().startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                (result, data) -> callback.onResult(UsageStatsUtils.hasPermission(getContext())));
    }
}
