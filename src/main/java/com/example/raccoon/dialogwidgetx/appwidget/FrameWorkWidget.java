/*
 * Routes app widget broadcasts to the shared AppWidgetCenter and to the local action bus. A pin
 * broadcast binds the system widget id to the serial id and type in its extras, then posts a
 * widget-added action. An event broadcast is decoded and passed to a dispatcher with the widget's
 * serial id. Every other broadcast goes to the framework's default handling, which calls onUpdate
 * and onDeleted.
 */
package com.example.raccoon.dialogwidgetx.appwidget;

import android.appwidget.*;
import android.content.*;
import com.raccoon.comm.widget.sdk.*;
import unnamed.*;

public class FrameWorkWidget extends AppWidgetProvider {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppWidgetCenter.ACTION_WIDGET_PINNED.equals(intent.getAction())) {
            // If an extra is missing, the id falls back to INVALID_APPWIDGET_ID and the type to 0,
            // and the serial id comes back null.
            AppWidgetCenter.get().bindWidget(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID),
                    intent.getStringExtra("_widget_serial_id"), intent.getIntExtra("_widget_type", 0));
            WidgetActionLiveData.post("WIDGET_ADDED_LOCAL_ACTION", 1);
        } else if (AppWidgetCenter.ACTION_WIDGET_EVENT.equals(intent.getAction())) {
            WidgetEvent event = WidgetEvent.from(intent);
            new WidgetActionDispatcher(0).onWidgetEvent(event.widgetSerialId, event);
        } else {
            // Without this call the standard update and delete callbacks below would never run.
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) { AppWidgetCenter.get().updateWidgets(appWidgetIds); }

    /**
     * Posts how many widgets were removed; for example, two ids deleted in one broadcast post 2.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) { WidgetActionLiveData.post("WIDGET_DELETED_LOCAL_ACTION", appWidgetIds.length); }
}
