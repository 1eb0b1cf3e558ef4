/*
 * Settings row for the app box. It opens a multi-app picker or a sorting screen and sends each
 * screen the current list from the "pick_multiple_app" style key. After a style change it shows
 * how many apps are chosen.
 */
package com.raccoon.widget.app.box.feature;

import android.content.Intent;
import com.raccoon.comm.widget.global.activity.*;
import com.raccoon.widget.weather.api.ModuleApi;
import java.util.*;
import unnamed.*;

public class AppBoxSortFeature extends ModuleApi.Feature {
    protected void init() {
        bind("应用盒子", "选择应用", v -> open(MultipleAppActivity.class));
        second("排序", v -> open(SortMultipleAppActivity.class));
    }

    public void onStyleChange(FontColorInfo style) {
        int n = getApps(style).size();
        // Example: three chosen apps show "3 个应用", and none shows "未选择".
        value(n == 0 ? "未选择" : n + " 个应用");
    }

    /**
     * The current list goes along as the "apps" extra, so the screen opens with the existing
     * choice.
     */
    void open(Class<?> screen) {
        getSuperFragment().startActivityForResult(new Intent(getContext(), screen).putStringArrayListExtra("apps",
                getApps(getStyle())), new ActivityResultDispatcher(1, this));
    }

    public static ArrayList<String> getApps(FontColorInfo style) { return ModuleApi.list(style, "pick_multiple_app"); }
}
