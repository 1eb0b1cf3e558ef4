/*
 * Keeps the user's ordered shortcut ids as one comma-separated style string and shows the matching
 * shortcut names, joined, as the feature's value. The sort screen's result replaces the stored
 * order.
 */
package com.raccoon.widget.quick.start.feature;

import android.content.Intent;
import com.raccoon.widget.weather.api.ModuleApi;
import java.util.*;
import java.util.stream.Collectors;
import unnamed.*;

public class QuickSortFeature extends ModuleApi.Feature {
    public static final String KEY_IDS = "quick_ids";

    protected void init() { bind("快捷方式", "编辑", new WidgetActionClickListener(7, this, getStyle())); }

    public void onStyleChange(FontColorInfo style) {
        // Ids with no matching ShortcutInfo are skipped rather than shown.
        String names = Arrays.stream(getIds(style)).mapToObj(ShortcutInfo::find).filter(Objects::nonNull).map(i -> i.name).collect(Collectors.joining("、"));
        value(names.isEmpty() ? "未添加" : names);
    }

    public static int[] getIds(FontColorInfo style) {
        // The default "1,2,3,4" gives {1,2,3,4}. Empty pieces are dropped, so a stored "" yields
        // an empty array, which onStyleChange shows as nothing added.
        return Arrays.stream(((String) style.get("1,2,3,4", String.class, KEY_IDS)).split(","))
                .filter(s -> !s.isEmpty()).mapToInt(Integer::parseInt).toArray();
    }

    public void onSorted(Intent data) {
        int[] ids = data.getIntArrayExtra("ids");
        if (ids != null) {
            notifyStyle(KEY_IDS, Arrays.stream(ids).mapToObj(String::valueOf).collect(Collectors.joining(",")));
        }
    }
}
