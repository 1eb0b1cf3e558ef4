package com.raccoon.widget.pr.site.logo;

import android.widget.RemoteViews;

import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.pr.site.logo.feature.*;
import com.raccoon.widget.text.FeatureViews;

import java.util.*;

import unnamed.BaseFeature;
import unnamed.DesignResource;

public class SiteLogoWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(18, "站点标志", 4, 1, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        List<BaseFeature> features = new ArrayList<>();
        features.add(new LeftTextContentFeature());
        features.add(new RightTextContentFeature());
        return features;
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        String left = (String) res.style.get("Raccoon", String.class, "left_text");
        String right = (String) res.style.get("Widget", String.class, "right_text");
        return FeatureViews.textWidget(res, left + " | " + right, null);
    }
}
