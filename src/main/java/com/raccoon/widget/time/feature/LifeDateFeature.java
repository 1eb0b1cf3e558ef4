/*
 * Editor row for the life-progress start and end dates. Each date handler passes this feature and
 * a style key to TimeListStore.pick, and TimeWidget reads those keys back through date.
 */
package com.raccoon.widget.time.feature;

import android.view.*;
import android.widget.LinearLayout;
import com.raccoon.widget.text.FeatureViews;
import com.raccoon.widget.time.TimeListStore;
import unnamed.*;

public class LifeDateFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "人生进度", "开始日期", new WidgetActionClickListener(6, this, getStyle()));
        FeatureViews.button(row, "结束日期", new WidgetFavoriteClickListener(4, this, getStyle()));
        return row;
    }

    /**
     * A key that was never set gives 0, which TimeWidget treats as no date.
     */
    public static long date(FontColorInfo style, String key) { return (long) style.get(0L, Long.class, key); }

    public static void onStartDateClick(LifeDateFeature feature, FontColorInfo style, View view) { TimeListStore.pick(feature, "life_start"); }

    public static void onEndDateClick(LifeDateFeature feature, FontColorInfo style, View view) { TimeListStore.pick(feature, "life_end"); }
}
