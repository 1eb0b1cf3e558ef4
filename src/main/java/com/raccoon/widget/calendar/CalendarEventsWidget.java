/*
 * Text widget listing up to five upcoming calendar events as start time and title, ordered by
 * start. It shows a prompt without calendar permission and a placeholder when no events come back.
 */
package com.raccoon.widget.calendar;

import android.database.Cursor;
import android.provider.CalendarContract.Events;
import android.widget.RemoteViews;
import com.raccoon.widget.calendar.feature.CalendarPermissionFeature;
import com.raccoon.widget.weather.api.ModuleApi;
import java.text.SimpleDateFormat;
import java.util.*;
import unnamed.DesignResource;

public class CalendarEventsWidget extends ModuleApi.Widget {
    public CalendarEventsWidget() { super(60, "日程", 4, 2, 21, CalendarPermissionFeature::new); }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        if (!CalendarPermissionFeature.hasPermission(res.context)) {
            return text(res, "请授予日历权限");
        }
        // Example: an event starting 5 March at 14:30 formats as "3月5日 14:30".
        var format = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
        var text = new StringJoiner("\n");
        // Selects events that start now or later, earliest first.
        try (Cursor c = res.context.getContentResolver().query(Events.CONTENT_URI, new String[]{Events.TITLE, Events.DTSTART},
                Events.DTSTART + " >= " + System.currentTimeMillis(), null, Events.DTSTART + " ASC")) {
            // Stops after 5 rows; a null cursor gives no rows.
            for (int n = 0; c != null && n < 5 && c.moveToNext(); n++) {
                text.add(format.format(c.getLong(1)) + "  " + c.getString(0));
            }
        } catch (RuntimeException e) {
            text = new StringJoiner("");
        }
        return text(res, text.length() == 0 ? "近期没有日程" : text.toString());
    }
}
