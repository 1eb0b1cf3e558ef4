/*
 * Built from an SDKWidget, copying its WidgetInfo and serial id when it is constructed, so later
 * changes to the widget's serial id field do not show here.
 */
package com.raccoon.comm.widget.sdk;

public final class WidgetData {
    public final SDKWidget sdkWidget;
    public final WidgetInfo widgetInfo;
    public final String widgetSerialId;

    public WidgetData(SDKWidget sdkWidget) {
        this.sdkWidget = sdkWidget;
        widgetInfo = sdkWidget.getWidgetInfo();
        widgetSerialId = sdkWidget.widgetSerialId;
    }
}
