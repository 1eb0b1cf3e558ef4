package com.raccoon.widget.news;

import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.news.feature.RssSubFeature;

import java.util.*;

import unnamed.BaseFeature;
import unnamed.DesignResource;

public class RssNewsWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(52, "RSS资讯", 4, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Collections.singletonList(new RssSubFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_module_text);
        views.setTextViewText(R.id.module_title_tv, getWidgetInfo().name);
        views.setTextViewText(R.id.module_content_tv, (String) res.style.get("暂无订阅", String.class, RssSubFeature.KEY_ITEMS));
        return views;
    }
}
