/*
 * Shows the title text that RssSubFeature stores under KEY_ITEMS, one title per line, with a
 * placeholder when that key has no value.
 */
package com.raccoon.widget.news;

import android.widget.RemoteViews;
import com.raccoon.widget.news.feature.RssSubFeature;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.DesignResource;

public class RssNewsWidget extends ModuleApi.Widget {
    public RssNewsWidget() { super(52, "RSS资讯", 4, 2, 21, RssSubFeature::new); }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        return text(res, (String) res.style.get("暂无订阅", String.class, RssSubFeature.KEY_ITEMS));
    }
}
