package com.example.raccoon.dialogwidgetx.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.comm.widget.sdk.WidgetEvent;

import unnamed.WidgetActionDispatcher;
import unnamed.WidgetActionLiveData;

/**
 * The app's widget provider for any size; the sized providers extend it. It tells the app when the
 * launcher placed or removed its widgets, shows each widget's RemoteViews and passes on its clicks.
 */
public class FrameWorkWidget extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppWidgetCenter.ACTION_WIDGET_PINNED.equals(intent.getAction())) {
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            AppWidgetCenter.get().bindWidget(appWidgetId, intent.getStringExtra("_widget_serial_id"),
                    intent.getIntExtra("_widget_type", 0));
            WidgetActionLiveData.post("WIDGET_ADDED_LOCAL_ACTION", 1);
            return;
        }
        if (AppWidgetCenter.ACTION_WIDGET_EVENT.equals(intent.getAction())) {
            WidgetEvent event = WidgetEvent.from(intent);
            new WidgetActionDispatcher(0).onWidgetEvent(event.widgetSerialId, event);
            return;
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppWidgetCenter.get().updateWidgets(appWidgetIds);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        AppWidgetCenter.get().updateWidgets(new int[]{appWidgetId});
    }

    @Override
    public void onEnabled(Context context) {
        AppWidgetCenter.get().updateAll();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        WidgetActionLiveData.post("WIDGET_DELETED_LOCAL_ACTION", appWidgetIds.length);
    }
}
