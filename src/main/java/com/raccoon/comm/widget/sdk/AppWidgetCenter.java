package com.raccoon.comm.widget.sdk;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.google.gson.Gson;
import com.raccoon.comm.widget.sdk.db.WidgetDatabase;
import com.xxxlin.core.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionRunnable;
import unnamed.AppContextHolder;
import unnamed.AppLogger;
import unnamed.BindRunnable;
import unnamed.CommandRunnable;
import unnamed.DatabasePreferenceStore;
import unnamed.DesignResource;
import unnamed.DesignRunnable;
import unnamed.DispatchRunnable;
import unnamed.FontColorInfo;
import unnamed.ViewActionRunnable;
import unnamed.ViewRunnable;
import unnamed.WidgetFavoriteEntity;

/** The registered widgets, the widgets the user made from them, their styles, and the placed widgets' rendering. */
public final class AppWidgetCenter {

    public static final String ACTION_WIDGET_PINNED = "com.raccoon.comm.widget.sdk.WIDGET_PINNED";
    public static final String ACTION_WIDGET_EVENT = "com.raccoon.comm.widget.sdk.WIDGET_EVENT";

    private static final AppWidgetCenter INSTANCE = new AppWidgetCenter();
    private static final Map<Class<?>, SDKWidget> widgets = new LinkedHashMap<>();
    private final ComponentAdapter componentAdapter = new ComponentAdapter();

    public static AppWidgetCenter get() {
        return INSTANCE;
    }

    public static void registerWidget(Class<?> widgetClass, SDKWidget widget) {
        widgets.put(widgetClass, widget);
        BaseApplication.post(new ViewRunnable(0, INSTANCE, widgetClass));
    }

    public WidgetInfo getWidgetInfo(Class<?> widgetClass) {
        return widgets.get(widgetClass).getWidgetInfo();
    }

    public List<Class<?>> getWidgetClasses() {
        return new ArrayList<>(widgets.keySet());
    }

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

    public WidgetData createWidget(String widgetSerialId) {
        int type = getWidgetType(widgetSerialId);
        return type == 0 ? null : createWidget(widgetSerialId, type);
    }

    public int getWidgetType(String widgetSerialId) {
        WidgetFavoriteEntity entity = WidgetDatabase.instance.favoriteDao().getBySerialId(widgetSerialId);
        if (entity != null) {
            return entity.widgetId;
        }
        return new DatabasePreferenceStore("widget_type").getInt(widgetSerialId, 0);
    }

    public FontColorInfo getWidgetStyle(String widgetSerialId) {
        String json = new DatabasePreferenceStore("widget_style").getString(widgetSerialId, "{}");
        return new Gson().fromJson(json, FontColorInfo.class);
    }

    public void saveWidgetStyle(String widgetSerialId, FontColorInfo style) {
        new DatabasePreferenceStore("widget_style").putString(widgetSerialId, new Gson().toJson(style));
    }

    public void deleteFavorite(String widgetSerialId) {
        WidgetDatabase.instance.favoriteDao().deleteBySerialId(widgetSerialId);
    }

    public boolean createWidgetToDesktop(ComponentName provider, int widgetType, String widgetSerialId,
                                         FontColorInfo style, Bundle extras) {
        Context context = AppContextHolder.getContext();
        Intent intent = new Intent(ACTION_WIDGET_PINNED).setComponent(provider)
                .putExtra("_widget_serial_id", widgetSerialId).putExtra("_widget_type", widgetType);
        PendingIntent callback = PendingIntent.getBroadcast(context, widgetSerialId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return AppWidgetManager.getInstance(context).requestPinAppWidget(provider, extras, callback);
    }

    public void bindWidget(int appWidgetId, String widgetSerialId, int widgetType) {
        new DatabasePreferenceStore("app_widget").putString(String.valueOf(appWidgetId), widgetSerialId);
        if (widgetType != 0) {
            new DatabasePreferenceStore("widget_type").putInt(widgetType, widgetSerialId);
        }
        notifyWidget(widgetSerialId);
    }

    public String getSerialId(int appWidgetId) {
        return new DatabasePreferenceStore("app_widget").getString(String.valueOf(appWidgetId), null);
    }

    public void notifyWidget(String widgetSerialId) {
        BaseApplication.post(new CommandRunnable(0, this, widgetSerialId));
    }

    public void updateWidgets(int[] appWidgetIds) {
        List<Integer> ids = new ArrayList<>();
        for (int id : appWidgetIds) {
            ids.add(id);
        }
        BaseApplication.post(new BindRunnable(0, this, ids));
    }

    public void updateAll() {
        BaseApplication.post(new DesignRunnable(0, this));
    }

    public void refreshAll() {
        BaseApplication.post(new ViewActionRunnable(0, this));
    }

    public void notifyFileChanged(File file) {
        BaseApplication.post(new DispatchRunnable(0, file));
    }

    public static File getWidgetDir(String widgetSerialId) {
        File dir = new File(new File(AppContextHolder.getContext().getFilesDir(), "widget"), widgetSerialId);
        dir.mkdirs();
        return dir;
    }

    public ComponentAdapter getComponentAdapter() {
        return componentAdapter;
    }

    public List<Integer> getPlacedWidgetIds() {
        Context context = AppContextHolder.getContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        List<Class<?>> providers = new ArrayList<>();
        providers.add(FrameWorkWidget.class);
        providers.addAll(AppWidgetConfig.providerClasses);
        List<Integer> ids = new ArrayList<>();
        for (Class<?> provider : providers) {
            for (int id : manager.getAppWidgetIds(new ComponentName(context, provider))) {
                ids.add(id);
            }
        }
        return ids;
    }

    public static PendingIntent eventPendingIntent(DesignResource res, int viewId, String action) {
        Intent intent = new Intent(ACTION_WIDGET_EVENT).setClass(res.context, FrameWorkWidget.class)
                .putExtra("_widget_serial_id", res.widgetSerialId).putExtra("_app_widget_id", res.appWidgetId)
                .putExtra("_view_id", viewId).putExtra("_event_action", action);
        int requestCode = (res.widgetSerialId + "/" + res.appWidgetId + "/" + viewId + "/" + action).hashCode();
        return PendingIntent.getBroadcast(res.context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void dispatchWidgetEvent(String eventId, WidgetEvent event) {
        String serialId = eventId != null ? eventId : event == null ? null : event.widgetSerialId;
        if (serialId == null || event == null) {
            return;
        }
        WidgetData data = INSTANCE.createWidget(serialId);
        if (data != null) {
            data.sdkWidget.onWidgetEvent(event);
            INSTANCE.notifyWidget(serialId);
        }
    }

    public static void runUpdate(AppWidgetCenter center) {
        applyWidgetList(center, center.getPlacedWidgetIds());
    }

    public static void runRefresh(AppWidgetCenter center) {
        for (Class<?> widgetClass : new ArrayList<>(widgets.keySet())) {
            new ViewRunnable(0, center, widgetClass).run();
        }
    }

    public static void refreshWidget(AppWidgetCenter center, Class<?> widgetClass) {
        SDKWidget widget = widgets.get(widgetClass);
        if (widget == null || WidgetDatabase.instance == null) {
            return;
        }
        int type = widget.getWidgetInfo().widgetType;
        List<Integer> ids = new ArrayList<>();
        for (int id : center.getPlacedWidgetIds()) {
            String serialId = center.getSerialId(id);
            if (serialId != null && center.getWidgetType(serialId) == type) {
                ids.add(id);
            }
        }
        applyWidgetList(center, ids);
    }

    public static void applyWidgetList(AppWidgetCenter center, List<?> appWidgetIds) {
        for (Object id : appWidgetIds) {
            new ActionRunnable(0, new WidgetCenterJob(center, (Integer) id)).run();
        }
    }

    public static void handleKey(AppWidgetCenter center, String key) {
        List<Integer> ids = new ArrayList<>();
        for (int id : center.getPlacedWidgetIds()) {
            if (key != null && key.equals(center.getSerialId(id))) {
                ids.add(id);
            }
        }
        new BindRunnable(0, center, ids).run();
    }

    public static void handleFile(File file) {
        for (File f = file; f != null && f.getParentFile() != null; f = f.getParentFile()) {
            if ("widget".equals(f.getParentFile().getName())) {
                handleKey(INSTANCE, f.getName());
                return;
            }
        }
    }

    public static void runJob(WidgetCenterJob job) {
        Context context = AppContextHolder.getContext();
        String serialId = job.center.getSerialId(job.appWidgetId);
        WidgetData data = serialId == null ? null : job.center.createWidget(serialId);
        if (data == null) {
            return;
        }
        DesignResource res = new DesignResource(context, serialId, data.widgetInfo, null, job.appWidgetId, false);
        job.center.componentAdapter.prepare(res);
        try {
            RemoteViews views = data.sdkWidget.onCreateRemoteViews(res);
            AppWidgetManager.getInstance(context).updateAppWidget(job.appWidgetId, views);
        } catch (RuntimeException e) {
            AppLogger.log(6, "AppWidgetCenter", "render " + serialId + " failed: " + e);
        }
    }

    public final class ComponentAdapter {
        public void prepare(DesignResource res) {
            if (res.style == null) {
                res.style = getWidgetStyle(res.widgetSerialId);
            }
            if (res.style == null) {
                res.style = new FontColorInfo();
            }
        }
    }
}
