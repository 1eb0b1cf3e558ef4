package com.raccoon.comm.widget.sdk;

/** One widget the user made: its kind's info, the widget itself and its serial id. */
public final class WidgetData {
    public final SDKWidget sdkWidget;
    public final SDKWidget provider;
    public final WidgetInfo widgetInfo;
    public final String widgetSerialId;

    public WidgetData(SDKWidget sdkWidget) {
        this.sdkWidget = sdkWidget;
        this.provider = sdkWidget;
        this.widgetInfo = sdkWidget.getWidgetInfo();
        this.widgetSerialId = sdkWidget.widgetSerialId;
    }
}
