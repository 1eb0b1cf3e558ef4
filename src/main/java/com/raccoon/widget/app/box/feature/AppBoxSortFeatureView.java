package com.raccoon.widget.app.box.feature;

import android.content.Intent;
import com.raccoon.comm.widget.global.activity.*;
import com.raccoon.widget.weather.api.ModuleApi;
import java.util.*;
import unnamed.*;

public class AppBoxSortFeatureView extends ModuleApi.Feature {
    public static final String KEY_APPS = "pick_multiple_app";

    protected void init() {
        vb.bind("应用盒子", "选择应用", v -> open(MultipleAppActivity.class));
        vb.second("排序", v -> open(SortMultipleAppActivity.class));
    }

    public void onStyleChange(FontColorInfo style) {
        int n = getApps(style).size();
        vb.value(n == 0 ? "未选择" : n + " 个应用");
    }

    void open(Class<?> screen) {
        getSuperFragment().startActivityForResult(new Intent(getContext(), screen).putStringArrayListExtra("apps",
                new ArrayList<>(getApps(getStyle()))), new ActivityResultDispatcher(1, this));
    }

    public static List<String> getApps(FontColorInfo style) {
        return ModuleApi.list(style, KEY_APPS);
    }
}
