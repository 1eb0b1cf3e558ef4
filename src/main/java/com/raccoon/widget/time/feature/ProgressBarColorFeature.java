/*
 * Shows a row of colour swatches for the progress bar and marks the one matching the stored
 * "progress_bar_color" value. Each swatch carries its colour string as its tag, and onStyleChange
 * selects a swatch by comparing that tag with the style value.
 */
package com.raccoon.widget.time.feature;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.*;
import android.widget.LinearLayout;
import com.raccoon.widget.text.FeatureViews;
import java.util.*;
import unnamed.*;

public class ProgressBarColorFeature extends BaseFeature {
    /**
     * The first entry equals the default TimeWidget uses, so an unset style selects it.
     */
    static final String[] COLORS = {"#FF6200EE", "#FF03DAC5", "#FFFF5722"};
    private final List<View> swatches = new ArrayList<>();

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "进度条颜色");
        for (String color : COLORS) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor(color));
            // The stroke is black only in the selected state and transparent otherwise, so
            // setSelected alone outlines the chosen swatch.
            bg.setStroke(6, new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{Color.BLACK, 0}));
            View swatch = new View(getContext());
            swatch.setBackground(bg);
            swatch.setTag(color);
            swatch.setOnClickListener(new DispatchClickListener(15, this));
            swatches.add(swatch);
            row.addView(swatch, 72, 72);
        }
        return row;
    }

    public void clearAllSelect() { swatches.forEach(swatch -> swatch.setSelected(false)); }

    @Override
    public void onStyleChange(FontColorInfo style) {
        Object color = style.get(COLORS[0], String.class, "progress_bar_color");
        // Compares strings, so a stored colour not in COLORS leaves every swatch unselected.
        swatches.forEach(swatch -> swatch.setSelected(swatch.getTag().equals(color)));
    }
}
