/*
 * Settings row with a choose button and a second button. It shows the package stored under
 * KEY_PACKAGE, or a placeholder when none is stored.
 */
package com.raccoon.widget.music.feature;

import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class MusicAppFeature extends ModuleApi.Feature {
    /**
     * MusicLaunchWidget reads this same key.
     */
    public static final String KEY_PACKAGE = "launch_app_package_name";

    protected void init() {
        bind("音乐应用", "选择应用", new ClickActionListener(16, this));
        second("清除", new DispatchClickListener(14, this));
    }

    public void onStyleChange(FontColorInfo style) {
        var pkg = (String) style.get("", String.class, KEY_PACKAGE);
        value(pkg.isEmpty() ? "未选择" : pkg);
    }
}
