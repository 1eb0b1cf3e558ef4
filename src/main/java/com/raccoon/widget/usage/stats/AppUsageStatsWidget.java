package com.raccoon.widget.usage.stats;

import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.usage.stats.feature.*;

import java.util.Arrays;
import java.util.*;

import unnamed.BaseFeature;
import unnamed.DesignResource;
import unnamed.UsageStatsUtils;

public class AppUsageStatsWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(57, "应用使用时长", 2, 1, false, 22);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Arrays.asList(new UsageStatsTypeFeature(), new AppUsageStatsTextFormatFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        String pkg = (String) res.style.get("", String.class, UsageStatsTypeFeature.KEY_PACKAGE);
        String format = (String) res.style.get(AppUsageStatsTextFormatFeature.DEFAULT_FORMAT, String.class, AppUsageStatsTextFormatFeature.KEY_FORMAT);
        String time = UsageStatsUtils.formatDuration(UsageStatsUtils.getTodayUsage(res.context, pkg));
        String text;
        try {
            text = String.format(format, time);
        } catch (IllegalFormatException e) {
            text = format;
        }
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_module_text);
        views.setTextViewText(R.id.module_title_tv, pkg.isEmpty() ? getWidgetInfo().name : pkg);
        views.setTextViewText(R.id.module_content_tv, pkg.isEmpty() ? "请在设计页选择应用" : text);
        return views;
    }
}
