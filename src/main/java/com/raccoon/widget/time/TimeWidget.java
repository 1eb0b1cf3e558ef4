package com.raccoon.widget.time;

import android.graphics.Color;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.feature.*;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.time.feature.*;

import java.util.*;

import unnamed.*;

public class TimeWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(11, "时间进度", 4, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Arrays.asList(new LifeDateFeature(), new TargetDateFeature(), new ProgressBarColorFeature(), new CommChooseWorkTimeFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        FontColorInfo style = res.style;
        long start = LifeDateFeature.date(style, "life_start");
        long end = LifeDateFeature.date(style, "life_end");
        long target = LifeDateFeature.date(style, "target_date");
        int percent = start <= 0 || end <= start ? 0 : (int) Math.max(0, Math.min(100, (System.currentTimeMillis() - start) * 100 / (end - start)));
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_time);
        views.setTextViewText(R.id.time_life_tv, start > 0 ? "人生进度 " + percent + "%" : "设置开始与结束日期");
        views.setProgressBar(R.id.time_progress, 100, percent, false);
        views.setTextColor(R.id.time_life_tv, Color.parseColor((String) style.get("#FF6200EE", String.class, "progress_bar_color")));
        views.setTextViewText(R.id.time_target_tv, target > 0 ? describe("目标日", target) : "");
        StringBuilder list = new StringBuilder();
        for (TimeListStore.Entry entry : TimeListStore.load(res.widgetSerialId == null ? "" : res.widgetSerialId)) {
            list.append(list.length() > 0 ? "\n" : "").append(describe(entry.title, entry.time));
        }
        views.setTextViewText(R.id.time_list_tv, list);
        return views;
    }

    public static String describe(String title, long time) {
        long days = TimeListStore.daysFromToday(time);
        return days > 0 ? title + " 还有 " + days + " 天" : days == 0 ? title + " 就是今天" : title + " 已过 " + -days + " 天";
    }
}
