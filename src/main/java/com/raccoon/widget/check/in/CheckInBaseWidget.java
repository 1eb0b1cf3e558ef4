package com.raccoon.widget.check.in;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.check.in.activity.CheckInManagerActivity;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.raccoon.widget.check.in.feature.CheckInSortFeature;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.Date;

import unnamed.BaseFeature;
import unnamed.DataSink;
import unnamed.DesignResource;
import unnamed.FontColorInfo;
import unnamed.Subscriber;

public class CheckInBaseWidget extends SDKWidget {
    public static final String KEY_ITEM_ID = "check_in_item_id";

    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(10, "打卡", 2, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        List<BaseFeature> features = new ArrayList<>();
        features.add(new CheckInSortFeature());
        return features;
    }

    public static CheckInItem findItem(FontColorInfo style) {
        long id = ((Number) style.get(0L, Long.class, KEY_ITEM_ID)).longValue();
        CheckInItem item = CheckInDatabase.getInstance().find(id);
        if (item == null) {
            List<CheckInItem> items = CheckInDatabase.getInstance().items();
            item = items.isEmpty() ? null : items.get(0);
        }
        return item;
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_check_in);
        CheckInItem item = findItem(res.style);
        if (item == null) {
            views.setTextViewText(R.id.check_in_title_tv, res.context.getString(R.string.appwidget_check_in_empty));
        } else {
            boolean checked = CheckInDatabase.getInstance().isCheckedIn(item.id, System.currentTimeMillis());
            views.setTextViewText(R.id.check_in_title_tv, item.title);
            views.setTextViewText(R.id.check_in_count_tv, res.context.getString(R.string.appwidget_check_in_count_format,
                    CheckInDatabase.getInstance().records(item.id).size()));
            views.setTextViewText(R.id.check_in_btn, res.context.getString(checked ? R.string.appwidget_check_in_done : R.string.appwidget_check_in));
            if (!res.preview) {
                views.setOnClickPendingIntent(R.id.check_in_btn, AppWidgetCenter.eventPendingIntent(res, R.id.check_in_btn, "check_in"));
            }
        }
        if (!res.preview) {
            Intent intent = new Intent(res.context, CheckInManagerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            views.setOnClickPendingIntent(R.id.check_in_root, PendingIntent.getActivity(res.context, 10, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return views;
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        if ("check_in".equals(event.action)) {
            CheckInItem item = findItem(AppWidgetCenter.get().getWidgetStyle(event.widgetSerialId));
            if (item != null) {
                CheckInDatabase.getInstance().checkIn(item.id);
            }
        }
    }

    public static void update(Subscriber subscriber) throws IOException {
        AppWidgetCenter.refreshWidget(AppWidgetCenter.get(), CheckInBaseWidget.class);
    }

    public static final class Companion {
        public static void writeData(String widgetSerialId, DataSink sink) throws IOException {
            CheckInItem item = findItem(AppWidgetCenter.get().getWidgetStyle(widgetSerialId));
            if (item == null) {
                return;
            }
            sink.writeLine(item.title);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            for (long time : CheckInDatabase.getInstance().records(item.id)) {
                sink.writeLine(format.format(new Date(time)));
            }
        }
    }
}
