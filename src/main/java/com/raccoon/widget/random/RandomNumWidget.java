package com.raccoon.widget.random;

import android.widget.RemoteViews;

import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.random.feature.SetRandomNumFeature;
import com.raccoon.widget.text.FeatureViews;

import java.util.*;

import unnamed.BaseFeature;
import unnamed.DatabasePreferenceStore;
import unnamed.DesignResource;
import unnamed.FontColorInfo;

public class RandomNumWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(20, "随机数", 2, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        List<BaseFeature> features = new ArrayList<>();
        features.add(new SetRandomNumFeature());
        return features;
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        int min = SetRandomNumFeature.getMin(res.style);
        int max = SetRandomNumFeature.getMax(res.style);
        String value = new DatabasePreferenceStore(res.widgetSerialId == null ? "" : res.widgetSerialId).getString("random_value", "?");
        return FeatureViews.textWidget(res, value + "\n" + min + " ~ " + max, "roll");
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        if ("roll".equals(event.action)) {
            FontColorInfo style = AppWidgetCenter.get().getWidgetStyle(event.widgetSerialId);
            int min = SetRandomNumFeature.getMin(style);
            int max = Math.max(min, SetRandomNumFeature.getMax(style));
            int value = min + new Random().nextInt(max - min + 1);
            new DatabasePreferenceStore(event.widgetSerialId).putString("random_value", String.valueOf(value));
        }
    }
}
