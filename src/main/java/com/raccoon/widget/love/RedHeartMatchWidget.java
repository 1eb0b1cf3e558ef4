package com.raccoon.widget.love;

import android.widget.RemoteViews;

import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.love.feature.PickUserFeature;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.BaseApplication;

import java.util.*;

import unnamed.BaseFeature;
import unnamed.DatabasePreferenceStore;
import unnamed.DesignResource;
import unnamed.DesignRunnable;

public class RedHeartMatchWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(21, "红心配对", 2, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        List<BaseFeature> features = new ArrayList<>();
        features.add(new PickUserFeature());
        return features;
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        String users = (String) res.style.get("我,你", String.class, "love_users");
        String[] names = users.split(",");
        int match = new DatabasePreferenceStore(res.widgetSerialId == null ? "" : res.widgetSerialId).getInt("love_match", 99);
        String text = names[0] + " ❤ " + (names.length > 1 ? names[1] : "") + "\n匹配度 " + match + "%";
        return FeatureViews.textWidget(res, text, "match");
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        if ("match".equals(event.action)) {
            widgetSerialId = event.widgetSerialId;
            new DatabasePreferenceStore(widgetSerialId).putInt(60 + new java.util.Random().nextInt(41), "love_match");
            BaseApplication.post(new DesignRunnable(4, this));
        }
    }

    public static void refreshMatch(RedHeartMatchWidget widget) {
        AppWidgetCenter.get().notifyWidget(widget.widgetSerialId);
    }
}
