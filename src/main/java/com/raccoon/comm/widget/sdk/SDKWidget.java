package com.raccoon.comm.widget.sdk;

/** A widget the app offers; an instance is one widget the user made, named by its serial id. */
public abstract class SDKWidget {
    public String widgetSerialId;
    /** A default widget has no style of its own: opening it lets the user choose what it shows. */
    public boolean isDefaultWidget;
    /** The provider it must be placed with, or null to choose one by its size. */
    public Class<?> widgetProvider;

    public abstract WidgetInfo getWidgetInfo();
}
