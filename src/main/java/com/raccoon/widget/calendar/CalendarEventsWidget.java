package com.raccoon.widget.calendar;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.calendar.feature.CalendarPermissionFeature;

import java.text.SimpleDateFormat;
import java.util.*;

import unnamed.BaseFeature;
import unnamed.CalendarEntry;
import unnamed.DesignResource;

public class CalendarEventsWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(60, "日程", 4, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Collections.singletonList(new CalendarPermissionFeature());
    }

    public static List<CalendarEntry> queryUpcoming(Context context, int max) {
        List<CalendarEntry> entries = new ArrayList<>();
        String[] projection = {CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART};
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection,
                CalendarContract.Events.DTSTART + " >= ?", new String[]{String.valueOf(System.currentTimeMillis())},
                CalendarContract.Events.DTSTART + " ASC")) {
            while (cursor != null && cursor.moveToNext() && entries.size() < max) {
                CalendarEntry entry = new CalendarEntry();
                entry.title = cursor.getString(0);
                entry.time = cursor.getLong(1);
                entries.add(entry);
            }
        } catch (RuntimeException e) {
            entries.clear();
        }
        return entries;
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        String text;
        if (!CalendarPermissionFeature.hasPermission(res.context)) {
            text = "请在设计页授予日历权限";
        } else {
            SimpleDateFormat format = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
            StringBuilder sb = new StringBuilder();
            for (CalendarEntry e : queryUpcoming(res.context, 5)) {
                sb.append(sb.length() > 0 ? "\n" : "").append(format.format(e.time)).append("  ").append(e.title);
            }
            text = sb.length() == 0 ? "近期没有日程" : sb.toString();
        }
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_module_text);
        views.setTextViewText(R.id.module_title_tv, getWidgetInfo().name);
        views.setTextViewText(R.id.module_content_tv, text);
        return views;
    }
}
