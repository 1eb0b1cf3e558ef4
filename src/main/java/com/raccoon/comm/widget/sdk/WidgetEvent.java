package com.raccoon.comm.widget.sdk;

import android.content.Intent;
import android.os.Bundle;

public final class WidgetEvent {
    public final String widgetSerialId;
    public final int appWidgetId;
    public final int viewId;
    public final String action;
    public final Bundle extras;

    public WidgetEvent(String widgetSerialId, int appWidgetId, int viewId, String action, Bundle extras) {
        this.widgetSerialId = widgetSerialId;
        this.appWidgetId = appWidgetId;
        this.viewId = viewId;
        this.action = action;
        this.extras = extras;
    }

    public static WidgetEvent from(Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        return new WidgetEvent(intent.getStringExtra("_widget_serial_id"), intent.getIntExtra("_app_widget_id", 0),
                intent.getIntExtra("_view_id", 0), intent.getStringExtra("_event_action"), extras);
    }
}
