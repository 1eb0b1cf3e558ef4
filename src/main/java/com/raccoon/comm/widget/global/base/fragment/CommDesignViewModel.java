/*
 * Holds the widget being designed. load fetches its data and style from AppWidgetCenter, stores
 * the system id and publishes a Data snapshot through LiveData. newResource builds a
 * DesignResource from that state with a clone of the style. load must succeed before newResource
 * is called, because newResource reads the data value directly.
 */
package com.raccoon.comm.widget.global.base.fragment;

import androidx.lifecycle.*;
import com.raccoon.comm.widget.sdk.*;
import unnamed.*;

public class CommDesignViewModel extends ViewModel {
    public final MutableLiveData<Data> data = new MutableLiveData<>();
    public FontColorInfo style = new FontColorInfo();
    public int systemWidgetId;
    public boolean changed;

    public boolean load(String widgetSerialId, int widgetType, int systemWidgetId) {
        AppWidgetCenter center = AppWidgetCenter.get();
        // A widgetType of 0 means no type was given, so the one-argument overload is used.
        WidgetData widgetData = widgetType != 0 ? center.createWidget(widgetSerialId, widgetType) : center.createWidget(widgetSerialId);
        // Returns before changing any field, so the previous state is kept.
        if (widgetData == null) { return false; }
        this.systemWidgetId = systemWidgetId;
        style = center.getWidgetStyle(widgetSerialId);
        // setValue must run on the main thread and notifies active observers with the new Data.
        data.setValue(new Data(widgetSerialId, widgetData));
        return true;
    }

    public DesignResource newResource(boolean preview) {
        Data value = data.getValue();
        return new DesignResource(AppContextHolder.getContext(), value.widgetSerialId, value.widgetInfo, (FontColorInfo) style.clone(), systemWidgetId, preview);
    }

    public static final class Data {
        public final String widgetSerialId;
        public final WidgetInfo widgetInfo;
        public final WidgetData widgetData;

        public Data(String widgetSerialId, WidgetData widgetData) {
            this.widgetSerialId = widgetSerialId;
            widgetInfo = widgetData.widgetInfo;
            this.widgetData = widgetData;
        }
    }
}
