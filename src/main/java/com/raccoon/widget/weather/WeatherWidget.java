/*
 * Renders stored weather text only, with the city as title and the latest "now" value as content,
 * and falls back to defaults until the features store them.
 */
package com.raccoon.widget.weather;

import android.widget.RemoteViews;
import com.raccoon.widget.weather.api.ModuleApi;
import com.raccoon.widget.weather.feature.*;
import unnamed.DesignResource;

public class WeatherWidget extends ModuleApi.Widget {
    public WeatherWidget() { super(50, "天气", 2, 2, 21, DwServerFeature::new, SeniverseFeature::new); }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        return ModuleApi.textViews(res, (String) res.style.get(DwServerFeature.DEFAULT_CITY, String.class, DwServerFeature.KEY_CITY),
                (String) res.style.get("请刷新天气", String.class, SeniverseFeature.KEY_NOW));
    }
}
