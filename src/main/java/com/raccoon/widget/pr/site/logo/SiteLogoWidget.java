/*
 * Draws one line joining the left and right texts with a bar. For example, it shows Raccoon |
 * Widget when neither left_text nor right_text is set.
 */
package com.raccoon.widget.pr.site.logo;

import android.widget.RemoteViews;
import com.raccoon.widget.pr.site.logo.feature.*;
import com.raccoon.widget.text.FeatureViews;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class SiteLogoWidget extends ModuleApi.Widget {
    public SiteLogoWidget() { super(18, "站点标志", 4, 1, 21, LeftTextContentFeature::new, RightTextContentFeature::new); }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        return FeatureViews.textWidget(res, res.style.get("Raccoon", String.class, "left_text") + " | "
                + res.style.get("Widget", String.class, "right_text"), null);
    }
}
