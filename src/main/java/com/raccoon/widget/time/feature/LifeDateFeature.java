package com.raccoon.widget.time.feature;

import android.view.*;
import android.widget.*;

import com.raccoon.widget.text.FeatureViews;
import com.raccoon.widget.time.TimeListStore;

import unnamed.*;

public class LifeDateFeature extends BaseFeature {
    private Button startBtn;
    private Button endBtn;

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "人生进度");
        startBtn = FeatureViews.button(row, "开始日期", new WidgetActionClickListener(6, this, getStyle()));
        endBtn = FeatureViews.button(row, "结束日期", new WidgetFavoriteClickListener(4, this, getStyle()));
        return row;
    }

    public static long date(FontColorInfo style, String key) {
        return ((Number) style.get(0L, Long.class, key)).longValue();
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        startBtn.setText(date(style, "life_start") > 0 ? TimeListStore.format(date(style, "life_start")) : "开始日期");
        endBtn.setText(date(style, "life_end") > 0 ? TimeListStore.format(date(style, "life_end")) : "结束日期");
    }

    public static void onStartDateClick(LifeDateFeature feature, FontColorInfo style, View view) {
        TimeListStore.pickDate(feature.getContext(), date(style, "life_start"), time -> feature.notifyStyle("life_start", time));
    }

    public static void onEndDateClick(LifeDateFeature feature, FontColorInfo style, View view) {
        TimeListStore.pickDate(feature.getContext(), date(style, "life_end"), time -> feature.notifyStyle("life_end", time));
    }
}
