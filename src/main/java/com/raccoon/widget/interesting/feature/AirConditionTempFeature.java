/*
 * Settings row for the temperature stored under "air_temp". It shows the current value between a
 * minus row action and a plus button. The two click handlers step the value by one within 16 to 30
 * and publish each change through notifyStyle.
 */
package com.raccoon.widget.interesting.feature;

import android.view.*;
import android.widget.*;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class AirConditionTempFeature extends BaseFeature {
    private TextView tempTv;

    public static int getTemp(FontColorInfo style) { return (int) style.get(26, Integer.class, "air_temp"); }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "温度", "-", new WidgetConfigClickListener(1, getStyle(), this));
        tempTv = FeatureViews.text(row, "");
        FeatureViews.button(row, "+", new WidgetSettingClickListener(1, getStyle(), this));
        return row;
    }

    @Override
    public void onStyleChange(FontColorInfo style) { tempTv.setText(getTemp(style) + "℃"); }

    /**
     * Clamped at the lower bound; e.g. 16 stays 16, and 20 becomes 19.
     */
    public static void onTempDownClick(FontColorInfo style, AirConditionTempFeature f, View v) { f.notifyStyle("air_temp", Math.max(16, getTemp(style) - 1)); }

    /**
     * Clamped at the upper bound; e.g. 30 stays 30, and 25 becomes 26.
     */
    public static void onTempUpClick(FontColorInfo style, AirConditionTempFeature f, View v) { f.notifyStyle("air_temp", Math.min(30, getTemp(style) + 1)); }
}
