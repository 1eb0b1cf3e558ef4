/*
 * Immutable pair of the center and one app widget id, which AppWidgetCenter.runJob renders.
 */
package com.raccoon.comm.widget.sdk;

public final class WidgetCenterJob {
    public final AppWidgetCenter center;
    public final int appWidgetId;

    public WidgetCenterJob(AppWidgetCenter center, int appWidgetId) {
        this.center = center;
        this.appWidgetId = appWidgetId;
    }
}
