package com.raccoon.widget.chronometer.feature;

import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.widget.text.FeatureViews;

import unnamed.BaseFeature;
import unnamed.ClickActionListener;
import unnamed.DispatchClickListener;
import unnamed.QuadrantActionHandler;

public class IconColorFeature extends BaseFeature {
    static final int[] COLORS = {0xFF212121, 0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFFB300};

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "图标颜色");
        for (int color : COLORS) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            swatch.setTag(color);
            swatch.setLayoutParams(new LinearLayout.LayoutParams(72, 72));
            swatch.setOnClickListener(new DispatchClickListener(11, this));
            row.addView(swatch);
        }
        FeatureViews.button(row, "重置", new ClickActionListener(13, this));
        return row;
    }

    public static void onColorClick(IconColorFeature feature, View view) {
        new QuadrantActionHandler(10, feature).onColorSelected((Integer) view.getTag());
    }

    public static void onColorSelected(IconColorFeature feature, int color) {
        feature.notifyStyle("icon_color", color);
    }

    public static void onViewClick(IconColorFeature feature, View view) {
        feature.getStyle().remove("icon_color");
        feature.notifyStyle();
    }
}
