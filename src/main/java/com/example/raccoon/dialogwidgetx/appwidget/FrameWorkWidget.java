package com.example.raccoon.dialogwidgetx.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;

import unnamed.DatabasePreferenceStore;
import unnamed.WidgetActionLiveData;

/**
 * The app's widget provider for any size; the sized providers extend it. It tells the app when the
 * launcher placed or removed its widgets.
 */
public class FrameWorkWidget extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppWidgetCenter.ACTION_WIDGET_PINNED.equals(intent.getAction())) {
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            new DatabasePreferenceStore("app_widget").putString(String.valueOf(appWidgetId),
                    intent.getStringExtra("_widget_serial_id"));
            WidgetActionLiveData.post("WIDGET_ADDED_LOCAL_ACTION", 1);
            return;
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        WidgetActionLiveData.post("WIDGET_DELETED_LOCAL_ACTION", appWidgetIds.length);
    }
}
