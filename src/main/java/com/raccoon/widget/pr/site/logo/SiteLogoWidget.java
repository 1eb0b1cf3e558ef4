package com.raccoon.widget.pr.site.logo;

import android.widget.RemoteViews;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.pr.site.logo.feature.*;
import com.raccoon.widget.text.FeatureViews;
import java.util.*;
import unnamed.*;

public class SiteLogoWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() { return new WidgetInfo(18, "站点标志", 4, 1, false, 21); }

    @Override
    public List<BaseFeature> onCreateFeatures() { return Arrays.asList(new LeftTextContentFeature(), new RightTextContentFeature()); }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        return FeatureViews.textWidget(res, res.style.get("Raccoon", String.class, "left_text") + " | "
                + res.style.get("Widget", String.class, "right_text"), null);
    }
}
