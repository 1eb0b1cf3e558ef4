/*
 * Shows today's usage time for one chosen app, with the package name as the title.
 */
package com.raccoon.widget.usage.stats;

import android.widget.RemoteViews;
import com.raccoon.widget.usage.stats.feature.*;
import com.raccoon.widget.weather.api.ModuleApi;
import java.util.IllegalFormatException;
import unnamed.*;

public class AppUsageStatsWidget extends ModuleApi.Widget {
    public AppUsageStatsWidget() { super(57, "应用使用时长", 2, 1, 22, UsageStatsTypeFeature::new, AppUsageStatsTextFormatFeature::new); }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        var pkg = (String) res.style.get("", String.class, UsageStatsTypeFeature.KEY_PACKAGE);
        // With no package selected, the widget name and a prompt are shown instead.
        if (pkg.isEmpty()) {
            return text(res, "请选择应用");
        }
        var format = (String) res.style.get(AppUsageStatsTextFormatFeature.DEFAULT_FORMAT, String.class, AppUsageStatsTextFormatFeature.KEY_FORMAT);
        try {
            format = String.format(format, UsageStatsUtils.formatDuration(UsageStatsUtils.getTodayUsage(res.context, pkg)));
        } catch (IllegalFormatException ignored) { }
        return ModuleApi.textViews(res, pkg, format);
    }
}
