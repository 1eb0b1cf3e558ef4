package com.raccoon.comm.widget.sdk;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.raccoon.comm.widget.sdk.db.WidgetDatabase;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.DatabasePreferenceStore;
import unnamed.FontColorInfo;

/** The registered widgets, the widgets the user made from them, and their styles. */
public final class AppWidgetCenter {

    public static final String ACTION_WIDGET_PINNED = "com.raccoon.comm.widget.sdk.WIDGET_PINNED";

    private static final AppWidgetCenter INSTANCE = new AppWidgetCenter();
    private static final Map<Class<?>, SDKWidget> widgets = new LinkedHashMap<>();

    public static AppWidgetCenter get() {
        return INSTANCE;
    }

    public static void registerWidget(Class<?> widgetClass, SDKWidget widget) {
        widgets.put(widgetClass, widget);
    }

    public WidgetInfo getWidgetInfo(Class<?> widgetClass) {
        return widgets.get(widgetClass).getWidgetInfo();
    }

    /** A new instance of the registered widget whose type is widgetId, under the given serial id. */
    public WidgetData createWidget(String widgetSerialId, int widgetId) {
        for (Map.Entry<Class<?>, SDKWidget> entry : widgets.entrySet()) {
            if (entry.getValue().getWidgetInfo().widgetType == widgetId) {
                try {
                    SDKWidget widget = (SDKWidget) entry.getKey().getDeclaredConstructor().newInstance();
                    widget.widgetSerialId = widgetSerialId;
                    return new WidgetData(widget);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    public FontColorInfo getWidgetStyle(String widgetSerialId) {
        String json = new DatabasePreferenceStore("widget_style").getString(widgetSerialId, "{}");
        return new Gson().fromJson(json, FontColorInfo.class);
    }

    public void deleteFavorite(String widgetSerialId) {
        WidgetDatabase.instance.favoriteDao().deleteBySerialId(widgetSerialId);
    }

    /**
     * Asks the launcher to pin a widget of the provider; once placed, the provider is told the
     * serial id to show.
     */
    public boolean createWidgetToDesktop(ComponentName provider, int widgetType, String widgetSerialId,
                                         FontColorInfo style, Bundle extras) {
        android.content.Context context = AppContextHolder.getContext();
        Intent intent = new Intent(ACTION_WIDGET_PINNED).setComponent(provider)
                .putExtra("_widget_serial_id", widgetSerialId).putExtra("_widget_type", widgetType);
        PendingIntent callback = PendingIntent.getBroadcast(context, widgetSerialId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return AppWidgetManager.getInstance(context).requestPinAppWidget(provider, extras, callback);
    }
}
