/*
 * Adds three color swatches and a reset button to the widget editor. Each swatch carries its ARGB
 * color in its tag; choosing one stores that color under "icon_color". Reset removes the key, so
 * ChronometerWidget falls back to its default text color.
 */
package com.raccoon.widget.chronometer.feature;

import android.view.*;
import android.widget.LinearLayout;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class IconColorFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "图标颜色");
        for (int color : new int[]{0xFF212121, 0xFFE53935, 0xFF1E88E5}) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            swatch.setTag(color);
            swatch.setOnClickListener(new DispatchClickListener(11, this));
            // The size is 72 by 72 raw pixels, not density-independent units.
            row.addView(swatch, 72, 72);
        }
        FeatureViews.button(row, "重置", new ClickActionListener(13, this));
        return row;
    }

    /**
     * The color is read back from the tag set when the swatch was built.
     */
    public static void onColorClick(IconColorFeature f, View v) { new QuadrantActionHandler(10, f).onColorSelected((Integer) v.getTag()); }

    public static void onColorSelected(IconColorFeature f, int color) { f.notifyStyle("icon_color", color); }

    public static void onViewClick(IconColorFeature f, View v) {
        f.getStyle().remove("icon_color");
        // The style is edited in place, then published with notifyStyle.
        f.notifyStyle();
    }
}
