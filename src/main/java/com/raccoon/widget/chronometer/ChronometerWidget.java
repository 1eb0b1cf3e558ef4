package com.raccoon.widget.chronometer;

import android.widget.RemoteViews;

import com.raccoon.comm.widget.sdk.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.widget.chronometer.feature.IconColorFeature;
import com.raccoon.widget.text.FeatureViews;

import java.util.*;

import unnamed.BaseFeature;
import unnamed.DatabasePreferenceStore;
import unnamed.DesignResource;

public class ChronometerWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(16, "计时器", 2, 1, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        List<BaseFeature> features = new ArrayList<>();
        features.add(new IconColorFeature());
        return features;
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        long start = new DatabasePreferenceStore(res.widgetSerialId == null ? "" : res.widgetSerialId).getLong("chrono_start", 0);
        String text = start == 0 ? "⏱ 点击开始" : "⏱ 已计时 " + (System.currentTimeMillis() - start) / 60000 + " 分钟";
        RemoteViews views = FeatureViews.textWidget(res, text, "toggle");
        Object color = res.style.get("icon_color");
        if (color instanceof Number) {
            views.setTextColor(R.id.rv_default_text, ((Number) color).intValue());
        }
        return views;
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        if ("toggle".equals(event.action)) {
            DatabasePreferenceStore store = new DatabasePreferenceStore(event.widgetSerialId);
            store.putLong(store.getLong("chrono_start", 0) == 0 ? System.currentTimeMillis() : 0, "chrono_start");
        }
    }
}
