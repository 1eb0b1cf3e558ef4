package com.raccoon.comm.widget.global.base.fragment;

import androidx.lifecycle.*;

import com.raccoon.comm.widget.sdk.*;

import unnamed.AppContextHolder;
import unnamed.DesignResource;
import unnamed.FontColorInfo;

public class CommDesignViewModel extends ViewModel {
    public final MutableLiveData<Data> data = new MutableLiveData<>();
    public FontColorInfo style = new FontColorInfo();
    public int systemWidgetId;
    public boolean changed;

    public boolean load(String widgetSerialId, int widgetType, int systemWidgetId) {
        AppWidgetCenter center = AppWidgetCenter.get();
        WidgetData widgetData = widgetType != 0 ? center.createWidget(widgetSerialId, widgetType)
                : center.createWidget(widgetSerialId);
        if (widgetData == null) {
            return false;
        }
        this.systemWidgetId = systemWidgetId;
        FontColorInfo stored = center.getWidgetStyle(widgetSerialId);
        style = stored == null ? new FontColorInfo() : stored;
        data.setValue(new Data(widgetSerialId, widgetData));
        return true;
    }

    public DesignResource newResource(boolean preview) {
        Data value = data.getValue();
        if (value == null) {
            return null;
        }
        FontColorInfo copy = new FontColorInfo();
        copy.putAll(style);
        return new DesignResource(AppContextHolder.getContext(), value.widgetSerialId, value.widgetInfo, copy,
                systemWidgetId, preview);
    }

    public static final class Data {
        public final String widgetSerialId;
        public final WidgetInfo widgetInfo;
        public final WidgetData widgetData;

        public Data(String widgetSerialId, WidgetData widgetData) {
            this.widgetSerialId = widgetSerialId;
            this.widgetInfo = widgetData.widgetInfo;
            this.widgetData = widgetData;
        }
    }
}
