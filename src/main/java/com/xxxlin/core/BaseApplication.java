/*
 * Application entry point that keeps itself in a static field for global context access, opens the
 * widget database into WidgetDatabase.instance and registers widgets at startup. A static Handler
 * on the main looper lets any thread post, delay or cancel Runnables on the main thread.
 */
package com.xxxlin.core;

import android.app.Application;
import android.os.*;
import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig;
import com.raccoon.comm.widget.sdk.db.WidgetDatabase;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the database and widget setup, so any code reached from them that calls
        // getInstance already gets this application.
        instance = this;
        WidgetDatabase.instance = WidgetDatabase.open(this);
        AppWidgetConfig.registerWidgets();
    }

    public static BaseApplication getInstance() { return instance; }

    public static void post(Runnable runnable) { handler.post(runnable); }

    public static void postDelayed(Runnable runnable, long delayMillis) { handler.postDelayed(runnable, delayMillis); }

    public static void removeCallbacks(Runnable runnable) { handler.removeCallbacks(runnable); }
}
