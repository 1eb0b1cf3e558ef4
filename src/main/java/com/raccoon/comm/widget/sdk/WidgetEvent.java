/*
 * Immutable event with a serial id and an action string. from reads the same extra keys that
 * AppWidgetCenter.eventPendingIntent writes, and either field is null when its extra is missing.
 */
package com.raccoon.comm.widget.sdk;

import android.content.Intent;

public final class WidgetEvent {
    public final String widgetSerialId, action;

    public WidgetEvent(String widgetSerialId, String action) {
        this.widgetSerialId = widgetSerialId;
        this.action = action;
    }

    public static WidgetEvent from(Intent intent) { return new WidgetEvent(intent.getStringExtra("_widget_serial_id"), intent.getStringExtra("_event_action")); }
}
