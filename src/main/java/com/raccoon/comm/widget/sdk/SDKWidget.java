/*
 * Base class for a widget type. Subclasses must supply WidgetInfo and may override the feature
 * list, the RemoteViews rendering and event handling. By default the widget renders its name in a
 * default layout and ignores events, and the design preview inflates whatever onCreateRemoteViews
 * returns.
 */
package com.raccoon.comm.widget.sdk;

import android.view.View;
import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import java.util.*;
import unnamed.*;

public abstract class SDKWidget {
    /**
     * Set by AppWidgetCenter.createWidget after the instance is built, so it is null inside the
     * constructor.
     */
    public String widgetSerialId;
    public boolean isDefaultWidget;
    public Class<?> widgetProvider;

    public abstract WidgetInfo getWidgetInfo();

    public List<BaseFeature> onCreateFeatures() { return new ArrayList<>(); }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_design_default);
        views.setTextViewText(R.id.rv_default_text, getWidgetInfo().name);
        return views;
    }

    /**
     * Builds the RemoteViews for the resource and applies them with no parent view.
     */
    public View onDesignPreviewView(DesignResource res) { return onCreateRemoteViews(res).apply(res.context, null); }

    public void onWidgetEvent(WidgetEvent event) { }
}
