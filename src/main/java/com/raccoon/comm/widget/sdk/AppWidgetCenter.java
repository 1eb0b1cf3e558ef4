/*
 * Central registry and render path for home-screen widgets. Widget classes register an SDKWidget
 * in a static insertion-ordered map keyed by class. Each placed app widget id maps to a serial id
 * in the "app_widget" preference scope, and each serial id maps to a widget type through the
 * favorites table or the "widget_type" scope. Rendering goes from app widget id to serial id, to a
 * new instance of the class with that type, to RemoteViews pushed through AppWidgetManager.
 * Several public methods only post runnables to BaseApplication, while static helpers such as
 * applyWidgetList and runJob render on the calling thread.
 */
package com.raccoon.comm.widget.sdk;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.*;
import android.os.Bundle;
import android.util.Log;
import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.google.gson.Gson;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.comm.widget.sdk.db.WidgetDatabase;
import com.xxxlin.core.BaseApplication;
import java.io.File;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import unnamed.*;

public final class AppWidgetCenter {
    /**
     * Action of the callback intent that createWidgetToDesktop passes to the pin request.
     */
    public static final String ACTION_WIDGET_PINNED = "raccoon.PINNED";
    /**
     * Action of the click broadcasts that eventPendingIntent addresses to FrameWorkWidget.
     */
    public static final String ACTION_WIDGET_EVENT = "raccoon.EVENT";
    private static final AppWidgetCenter INSTANCE = new AppWidgetCenter();
    /**
     * Insertion order is kept, so getWidgetClasses and createWidget's scan follow registration
     * order, and the first class whose type matches is the one created.
     */
    private static final Map<Class<?>, SDKWidget> widgets = new LinkedHashMap<>();

    public static AppWidgetCenter get() { return INSTANCE; }

    /**
     * Registering the same class again replaces its earlier entry and keeps its original position.
     */
    public static void registerWidget(Class<?> widgetClass, SDKWidget widget) {
        widgets.put(widgetClass, widget);
        BaseApplication.post(new ViewRunnable(0, INSTANCE, widgetClass));
    }

    /**
     * Throws NullPointerException for a class that was never registered, because the map lookup
     * returns null.
     */
    public WidgetInfo getWidgetInfo(Class<?> widgetClass) { return widgets.get(widgetClass).getWidgetInfo(); }

    /**
     * Returns a copy, so callers cannot change the registry through it.
     */
    public List<Class<?>> getWidgetClasses() { return new ArrayList<>(widgets.keySet()); }

    /**
     * Scans the registry for the class whose WidgetInfo type equals widgetId. Returns null when
     * none matches, for example a serial id whose stored type is 0 when no class has type 0.
     */
    public WidgetData createWidget(String widgetSerialId, int widgetId) {
        for (Class<?> cls : widgets.keySet()) {
            if (getWidgetInfo(cls).widgetType == widgetId) {
                try {
                    // A new instance comes from the class key on every call; the registered object
                    // is used here only for its WidgetInfo. The class needs an accessible
                    // no-argument constructor, and any reflective failure is rethrown as
                    // IllegalStateException.
                    SDKWidget widget = (SDKWidget) cls.getDeclaredConstructor().newInstance();
                    widget.widgetSerialId = widgetSerialId;
                    return new WidgetData(widget);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    public WidgetData createWidget(String widgetSerialId) { return createWidget(widgetSerialId, getWidgetType(widgetSerialId)); }

    /**
     * A favorites row takes precedence over the "widget_type" preference, and the result is 0 when
     * neither has the serial id.
     */
    public int getWidgetType(String widgetSerialId) {
        WidgetFavoriteEntity entity = WidgetDatabase.instance.favoriteDao().getBySerialId(widgetSerialId);
        return entity != null ? entity.widgetId : new DatabasePreferenceStore("widget_type").getInt(widgetSerialId, 0);
    }

    /**
     * A serial id with no saved style parses "{}", giving a FontColorInfo with its default field
     * values.
     */
    public FontColorInfo getWidgetStyle(String widgetSerialId) {
        return new Gson().fromJson(new DatabasePreferenceStore("widget_style").getString(widgetSerialId, "{}"), FontColorInfo.class);
    }

    /**
     * Stores the style as JSON under the serial id, replacing any earlier value.
     */
    public void saveWidgetStyle(String widgetSerialId, FontColorInfo style) {
        new DatabasePreferenceStore("widget_style").putString(widgetSerialId, new Gson().toJson(style));
    }

    public void deleteFavorite(String widgetSerialId) { WidgetDatabase.instance.favoriteDao().deleteBySerialId(widgetSerialId); }

    /**
     * The serial id's hash is the request code, so different serial ids get separate callback
     * intents, and FLAG_UPDATE_CURRENT refreshes the extras when the same id is pinned again. The
     * intent is mutable so the system can add its own extras when it sends the callback. Returns
     * false when the launcher does not accept the pin request.
     */
    public boolean createWidgetToDesktop(ComponentName provider, int widgetType, String widgetSerialId, FontColorInfo style, Bundle extras) {
        Context context = AppContextHolder.getContext();
        Intent intent = new Intent(ACTION_WIDGET_PINNED).setComponent(provider)
                .putExtra("_widget_serial_id", widgetSerialId).putExtra("_widget_type", widgetType);
        return AppWidgetManager.getInstance(context).requestPinAppWidget(provider, extras, PendingIntent.getBroadcast(
                context, widgetSerialId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
    }

    /**
     * Records which serial id the app widget id shows, then posts a re-render. A type of 0 is not
     * written, so it never overwrites a stored type.
     */
    public void bindWidget(int appWidgetId, String widgetSerialId, int widgetType) {
        new DatabasePreferenceStore("app_widget").putString(String.valueOf(appWidgetId), widgetSerialId);
        if (widgetType != 0) { new DatabasePreferenceStore("widget_type").putInt(widgetType, widgetSerialId); }
        notifyWidget(widgetSerialId);
    }

    /**
     * Returns null for an app widget id that was never bound.
     */
    public String getSerialId(int appWidgetId) { return new DatabasePreferenceStore("app_widget").getString(String.valueOf(appWidgetId), null); }

    public void notifyWidget(String widgetSerialId) { BaseApplication.post(new CommandRunnable(0, this, widgetSerialId)); }

    public void updateWidgets(int[] appWidgetIds) {
        // Boxes the ids into a List<Integer> before posting.
        BaseApplication.post(new BindRunnable(0, this, Arrays.stream(appWidgetIds).boxed().collect(Collectors.toList())));
    }

    public void updateAll() { BaseApplication.post(new DesignRunnable(0, this)); }

    public void refreshAll() { BaseApplication.post(new ViewActionRunnable(0, this)); }

    public void notifyFileChanged(File file) { BaseApplication.post(new DispatchRunnable(0, file)); }

    /**
     * Loads the saved style only when none is set, so a style already placed on the resource is
     * kept.
     */
    public void prepare(DesignResource res) {
        if (res.style == null) { res.style = getWidgetStyle(res.widgetSerialId); }
    }

    /**
     * Gathers ids from every provider in AppWidgetConfig.providerClasses plus FrameWorkWidget. The
     * list is copied first so the shared config list is not changed. Ids with no bound serial id
     * are skipped, so the filter only ever sees non-null serial ids.
     */
    public List<Integer> getPlacedWidgetIds(Predicate<String> serialIdFilter) {
        Context context = AppContextHolder.getContext();
        List<Class<?>> providers = new ArrayList<>(AppWidgetConfig.providerClasses);
        providers.add(FrameWorkWidget.class);
        List<Integer> ids = new ArrayList<>();
        for (Class<?> provider : providers) {
            for (int id : AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider))) {
                String serialId = getSerialId(id);
                if (serialId != null && serialIdFilter.test(serialId)) { ids.add(id); }
            }
        }
        return ids;
    }

    public static PendingIntent eventPendingIntent(DesignResource res, int viewId, String action) {
        Intent intent = new Intent(ACTION_WIDGET_EVENT).setClass(res.context, FrameWorkWidget.class)
                .putExtra("_widget_serial_id", res.widgetSerialId).putExtra("_event_action", action);
        return PendingIntent.getBroadcast(res.context, (res.widgetSerialId + "/" + res.appWidgetId + "/" + viewId + "/" + action).hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void dispatchWidgetEvent(String eventId, WidgetEvent event) {
        WidgetData data = eventId == null ? null : INSTANCE.createWidget(eventId);
        if (data != null) {
            if (event.action.startsWith("launch:")) {
                AbsCommLaunchFeature.launch(AppContextHolder.getContext(), eventId, event.action.substring(7));
            } else {
                data.sdkWidget.onWidgetEvent(event);
            }
            INSTANCE.notifyWidget(eventId);
        }
    }

    /**
     * Re-renders every placed widget that has a bound serial id.
     */
    public static void runUpdate(AppWidgetCenter center) { applyWidgetList(center, center.getPlacedWidgetIds(serialId -> true)); }

    public static void refreshWidget(AppWidgetCenter center, Class<?> widgetClass) {
        // Returns early while the database is not open, because getWidgetType reads the favorites
        // table.
        if (WidgetDatabase.instance == null) { return; }
        int type = center.getWidgetInfo(widgetClass).widgetType;
        // Each placed widget's type is looked up again, and only those matching this class's type
        // are re-rendered.
        applyWidgetList(center, center.getPlacedWidgetIds(serialId -> center.getWidgetType(serialId) == type));
    }

    public static void applyWidgetList(AppWidgetCenter center, List<?> appWidgetIds) {
        // Runs one job per id right away on the calling thread; any element that is not an Integer
        // throws ClassCastException.
        for (Object id : appWidgetIds) { new ActionRunnable(0, new WidgetCenterJob(center, (Integer) id)).run(); }
    }

    public static void handleKey(AppWidgetCenter center, String key) {
        // Picks only the placed widgets whose serial id equals the key and runs the binding at
        // once.
        new BindRunnable(0, center, center.getPlacedWidgetIds(serialId -> serialId.equals(key))).run();
    }

    /**
     * Walks up the path until the parent directory is named "feature_pic", and uses the name just
     * below it as the serial id. Example: ".../feature_pic/abc123/head.png" checks head.png
     * (parent abc123), then abc123 (parent feature_pic), and calls handleKey("abc123"). A file
     * outside any feature_pic directory changes nothing.
     */
    public static void handleFile(File file) {
        for (File f = file; f.getParentFile() != null; f = f.getParentFile()) {
            if ("feature_pic".equals(f.getParentFile().getName())) {
                handleKey(INSTANCE, f.getName());
                return;
            }
        }
    }

    public static void runJob(WidgetCenterJob job) {
        Context context = AppContextHolder.getContext();
        String serialId = job.center.getSerialId(job.appWidgetId);
        WidgetData data = serialId == null ? null : job.center.createWidget(serialId);
        // An unbound id, or a serial id whose type has no registered class, is skipped silently.
        if (data == null) { return; }
        DesignResource res = new DesignResource(context, serialId, data.widgetInfo, null, job.appWidgetId, false);
        // Loads the stored style when the resource has none.
        job.center.prepare(res);
        // A RuntimeException during rendering is logged, not thrown, so one failing widget does
        // not stop applyWidgetList from updating the rest.
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(job.appWidgetId, data.sdkWidget.onCreateRemoteViews(res));
        } catch (RuntimeException e) {
            AppLogger.log(Log.ERROR, "AppWidgetCenter", "render failed: " + e);
        }
    }
}
