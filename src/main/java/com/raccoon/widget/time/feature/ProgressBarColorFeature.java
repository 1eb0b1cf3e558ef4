package com.raccoon.widget.time.feature;

import android.graphics.Color;
import android.graphics.drawable.*;
import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.widget.text.FeatureViews;

import java.util.*;

import unnamed.BaseFeature;
import unnamed.DispatchClickListener;
import unnamed.FontColorInfo;

public class ProgressBarColorFeature extends BaseFeature {
    static final String[] COLORS = {"#FF6200EE", "#FF03DAC5", "#FFFF5722", "#FF4CAF50", "#FF2196F3"};
    private final List<View> swatches = new ArrayList<>();

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "进度条颜色");
        for (String color : COLORS) {
            View swatch = new View(getContext());
            StateListDrawable bg = new StateListDrawable();
            GradientDrawable selected = new GradientDrawable();
            selected.setColor(Color.parseColor(color));
            selected.setStroke(6, Color.BLACK);
            GradientDrawable normal = new GradientDrawable();
            normal.setColor(Color.parseColor(color));
            bg.addState(new int[]{android.R.attr.state_selected}, selected);
            bg.addState(new int[0], normal);
            swatch.setBackground(bg);
            swatch.setTag(color);
            swatch.setLayoutParams(new LinearLayout.LayoutParams(72, 72));
            swatch.setOnClickListener(new DispatchClickListener(15, this));
            swatches.add(swatch);
            row.addView(swatch);
        }
        return row;
    }

    public void clearAllSelect() {
        for (View swatch : swatches) {
            swatch.setSelected(false);
        }
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        Object color = style.get(COLORS[0], String.class, "progress_bar_color");
        for (View swatch : swatches) {
            swatch.setSelected(swatch.getTag().equals(color));
        }
    }
}
