package com.raccoon.widget.time.feature;

import android.view.*;
import android.widget.*;

import com.raccoon.widget.text.FeatureViews;
import com.raccoon.widget.time.TimeListStore;

import unnamed.BaseFeature;
import unnamed.FontColorInfo;
import unnamed.WidgetActionClickListener;
import unnamed.WidgetFavoriteClickListener;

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

    @Override
    public void onStyleChange(FontColorInfo style) {
        long start = ((Number) style.get(0L, Long.class, "life_start")).longValue();
        long end = ((Number) style.get(0L, Long.class, "life_end")).longValue();
        startBtn.setText(start > 0 ? TimeListStore.format(start) : "开始日期");
        endBtn.setText(end > 0 ? TimeListStore.format(end) : "结束日期");
    }

    public static void onStartDateClick(LifeDateFeature feature, FontColorInfo style, View view) {
        long start = ((Number) style.get(0L, Long.class, "life_start")).longValue();
        TimeListStore.pickDate(feature.getContext(), start, time -> feature.notifyStyle("life_start", time));
    }

    public static void onEndDateClick(LifeDateFeature feature, FontColorInfo style, View view) {
        long end = ((Number) style.get(0L, Long.class, "life_end")).longValue();
        TimeListStore.pickDate(feature.getContext(), end, time -> feature.notifyStyle("life_end", time));
    }
}
