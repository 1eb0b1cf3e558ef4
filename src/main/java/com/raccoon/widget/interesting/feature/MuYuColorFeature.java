package com.raccoon.widget.interesting.feature;

import android.graphics.Color;
import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;

import unnamed.BaseFeature;
import unnamed.FontColorInfo;
import unnamed.LoginVerifyHandler;
import unnamed.MultiTargetListener;
import unnamed.QuadrantActionHandler;
import unnamed.ViewClickDispatcher;
import unnamed.WidgetSettingClickListener;

public class MuYuColorFeature extends BaseFeature {
    static final int[] COLORS = {0xFF8D6E63, 0xFFFFC107, 0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFF212121};

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "木鱼颜色");
        FeatureViews.button(row, "选择", new WidgetSettingClickListener(9, this, getStyle()));
        FeatureViews.button(row, "重置", new ViewClickDispatcher(17, this));
        return row;
    }

    public static void onColorClick(MuYuColorFeature feature, FontColorInfo style, View view) {
        LinearLayout swatches = new LinearLayout(feature.getContext());
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), false).setTitle("木鱼颜色").setView(swatches).setCancelable(true);
        for (int color : COLORS) {
            View swatch = new View(feature.getContext());
            swatch.setBackgroundColor(color);
            swatch.setLayoutParams(new LinearLayout.LayoutParams(96, 96));
            swatch.setOnClickListener(v -> {
                dialog.dismiss();
                new QuadrantActionHandler(15, feature).onColorSelected(color);
            });
            swatch.setOnLongClickListener(v -> {
                dialog.dismiss();
                new MultiTargetListener(15, feature).onColorChanged(color);
                return true;
            });
            swatches.addView(swatch);
        }
        dialog.setFirstBtn("白色", (d, v) -> {
            d.dismiss();
            new LoginVerifyHandler(15, feature).onColorSelected(Color.WHITE);
        });
        dialog.show();
    }

    public static void onColorPicked(MuYuColorFeature feature, int color) {
        applyColor(feature, color);
    }

    public static void applyColor(MuYuColorFeature feature, int color) {
        feature.notifyStyle("muyu_color", color);
    }

    public static void applyColorValue(MuYuColorFeature feature, int color) {
        applyColor(feature, 0xFF000000 | color);
    }

    public static void onViewClick(MuYuColorFeature feature, View view) {
        feature.getStyle().remove("muyu_color");
        feature.notifyStyle();
    }
}
