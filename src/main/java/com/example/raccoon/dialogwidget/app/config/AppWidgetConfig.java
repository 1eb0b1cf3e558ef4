package com.example.raccoon.dialogwidget.app.config;

import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x1Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x2Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x4Provider;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.interesting.MuYuWidget;
import com.raccoon.widget.todo.ListTodoWidget;

import java.util.Arrays;
import java.util.List;

import unnamed.AppPrefs;

/** The app's widget providers and the widgets it registers. */
public final class AppWidgetConfig {

    public static final List<Class<?>> providerClasses = Arrays.asList(
            AppWidget2x1Provider.class, AppWidget4x1Provider.class, AppWidget4x2Provider.class, AppWidget4x4Provider.class);

    /** In multi-provider mode a widget is placed with the first provider that has none on the desktop. */
    public static boolean isMultiProviderMode() {
        return AppPrefs.INSTANCE.getSharedPreferences().getBoolean("multi_provider_mode", false);
    }

    public static void registerWidgets() {
        AppWidgetCenter.registerWidget(ListTodoWidget.class, new ListTodoWidget());
        AppWidgetCenter.registerWidget(MuYuWidget.class, new MuYuWidget());
    }
}
