/*
 * Builds the time-progress widget view from stored style values: life progress between two dates,
 * a countdown to a target date, one line per saved time-list entry and a working-day progress
 * line. Dates read through LifeDateFeature.date default to 0, and any value of 0 or less counts as
 * unset. percent clamps each progress figure to 0..100, and describe turns a timestamp into a past
 * or remaining day count.
 */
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
    public WidgetInfo getWidgetInfo() { return new WidgetInfo(11, "时间进度", 4, 2, false, 21); }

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
        // An unset start date skips the calculation, so the label below shows no number.
        int percent = start <= 0 ? 0 : percent(System.currentTimeMillis(), start, end);
        RVContext context = new RVContext(res.context, R.layout.appwidget_time);
        RemoteViews views = context.remoteViews;
        views.setTextViewText(R.id.time_life_tv, start > 0 ? "人生进度 " + percent + "%" : "人生进度");
        views.setProgressBar(R.id.time_progress, 100, percent, false);
        int color = Color.parseColor((String) style.get("#FF6200EE", String.class, "progress_bar_color"));
        views.setTextColor(R.id.time_life_tv, color);
        // The mask keeps the RGB bits and limits alpha to 0x33, so #FF6200EE gives a tint of
        // 0x336200EE.
        views.setInt(new SimpleWidgetLayout(context, 1).view.viewId, "setColorFilter", color & 0x33FFFFFF);
        views.setTextViewText(R.id.time_target_tv, target > 0 ? describe("目标日", target) : "");
        StringJoiner list = new StringJoiner("\n");
        for (TimeListStore.Entry entry : TimeListStore.load(res.widgetSerialId == null ? "" : res.widgetSerialId)) {
            list.add(describe(entry.title, entry.time));
        }
        // Both sides are minutes since midnight; with the defaults 540 and 1080, a time of 810
        // minutes gives (810-540)*100/540 = 50.
        list.add("工作进度 " + percent(java.time.LocalTime.now().toSecondOfDay() / 60, (Integer) style.get(540, Integer.class, "work_start_time"),
                (Integer) style.get(1080, Integer.class, "work_end_time")) + "%");
        views.setTextViewText(R.id.time_list_tv, list.toString());
        return views;
    }

    /**
     * Returns 0 for an empty or reversed range, otherwise integer division then clamping: now
     * 2000, start 1000, end 3000 gives 50, and any time after end gives 100.
     */
    static int percent(long now, long start, long end) { return end <= start ? 0 : (int) Math.max(0, Math.min(100, (now - start) * 100 / (end - start))); }

    public static String describe(String title, long time) {
        // The sign picks the wording: -3 days gives title + " 已过 3 天", and 0 or more gives " 还有 ".
        long days = TimeListStore.daysFromToday(time);
        return title + (days < 0 ? " 已过 " + -days : " 还有 " + days) + " 天";
    }
}
