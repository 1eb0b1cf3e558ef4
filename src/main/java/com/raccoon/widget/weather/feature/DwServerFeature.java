/*
 * Feature row for the city setting that SeniverseFeature reads when fetching: init binds its
 * labels and click handler, and each style change shows the stored city or DEFAULT_CITY.
 */
package com.raccoon.widget.weather.feature;

import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class DwServerFeature extends ModuleApi.Feature {
    public static final String KEY_CITY = "weather_city";
    public static final String DEFAULT_CITY = "北京";

    protected void init() { bind("天气城市", "选择城市", new ClickRouter(11, this)); }

    public void onStyleChange(FontColorInfo style) { value((String) style.get(DEFAULT_CITY, String.class, KEY_CITY)); }
}
