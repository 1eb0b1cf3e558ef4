/*
 * Immutable description of a widget type. AppWidgetCenter compares widgetType with the stored type
 * of a serial id to choose the class to create. The other values are stored as given, with no
 * checks.
 */
package com.raccoon.comm.widget.sdk;

public final class WidgetInfo {
    public final int widgetType;
    public final String name;
    public final int spanX, spanY;
    public final boolean needVip;
    public final int minApi;

    public WidgetInfo(int widgetType, String name, int spanX, int spanY, boolean needVip, int minApi) {
        this.widgetType = widgetType;
        this.name = name;
        this.spanX = spanX;
        this.spanY = spanY;
        this.needVip = needVip;
        this.minApi = minApi;
    }
}
