/*
 * Editor row for the usage text format; KEY_FORMAT and DEFAULT_FORMAT are shared with
 * AppUsageStatsWidget, and onStyleChange shows the current format.
 */
package com.raccoon.widget.usage.stats.feature;

import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class AppUsageStatsTextFormatFeature extends ModuleApi.Feature {
    public static final String KEY_FORMAT = "usage_text_format";
    public static final String DEFAULT_FORMAT = "已使用：%s";

    protected void init() { bind("显示规则", "设置", new ClickRouter(1, this)); }

    public void onStyleChange(FontColorInfo style) { value((String) style.get(DEFAULT_FORMAT, String.class, KEY_FORMAT)); }
}
