/*
 * Feature row that shows the weather text stored under KEY_NOW, with a refresh action and a second
 * button that toggles the unit stored under KEY_UNIT. onWeatherClick fetches in the background and
 * writes the text back through notifyStyle, and onStyleChange then redraws the text and the button
 * label.
 */
package com.raccoon.widget.weather.feature;

import android.view.View;
import com.raccoon.widget.weather.api.ModuleApi;
import com.xxxlin.core.utils.ToastUtils;
import unnamed.*;

public class SeniverseFeature extends ModuleApi.Feature {
    public static final String KEY_NOW = "weather_now";
    public static final String KEY_UNIT = "weather_unit";

    protected void init() {
        bind("实时天气", "刷新天气", new ActionClickListener(13, this));
        second(null, new ViewClickDispatcher(21, this));
    }

    public void onStyleChange(FontColorInfo style) {
        value((String) style.get("未获取", String.class, KEY_NOW));
        // The label names the other unit, the one that a click would switch to.
        vb.clearBtn.setText(fahrenheit(style) ? "改用°C" : "改用°F");
    }

    /**
     * Only the stored value "f" means Fahrenheit; the default "c" or any other value means
     * Celsius.
     */
    static boolean fahrenheit(FontColorInfo style) { return "f".equals(style.get("c", String.class, KEY_UNIT)); }

    public static void onWeatherClick(SeniverseFeature f, View v) {
        var city = (String) f.getStyle().get(DwServerFeature.DEFAULT_CITY, String.class, DwServerFeature.KEY_CITY);
        boolean fh = fahrenheit(f.getStyle());
        // City and unit are read before the background call, so fetch uses those captured values;
        // a failure only shows a toast and leaves KEY_NOW as it was.
        ModuleApi.io(() -> fetch(city, fh)).subscribe(text -> f.notifyStyle(KEY_NOW, text), e -> ToastUtils.show("天气获取失败：" + e.getMessage()));
    }

    public static void onViewClick(SeniverseFeature f, View v) { f.notifyStyle(KEY_UNIT, fahrenheit(f.getStyle()) ? "c" : "f"); }

    public static String fetch(String city, boolean fahrenheit) throws Exception {
        var now = ModuleApi.getJson("weather/now?city=" + ModuleApi.enc(city));
        int c = now.get("temperature").getAsInt();
        // Integer math is done before the string is joined: 21 gives 21 * 9 / 5 = 37, plus 32, so
        // the text ends in "69°F".
        return now.get("city").getAsString() + " " + now.get("text").getAsString() + " " + (fahrenheit ? c * 9 / 5 + 32 + "°F" : c + "°C");
    }
}
