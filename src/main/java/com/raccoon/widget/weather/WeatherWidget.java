package com.raccoon.widget.weather;

import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.weather.feature.*;

import java.util.Arrays;
import java.util.List;

import unnamed.BaseFeature;
import unnamed.DesignResource;

public class WeatherWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(50, "天气", 2, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Arrays.asList(new DwServerFeature(), new SeniverseFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_module_text);
        views.setTextViewText(R.id.module_title_tv, (String) res.style.get(DwServerFeature.DEFAULT_CITY, String.class, DwServerFeature.KEY_CITY));
        views.setTextViewText(R.id.module_content_tv, (String) res.style.get("点击设计刷新天气", String.class, SeniverseFeature.KEY_NOW));
        return views;
    }
}
