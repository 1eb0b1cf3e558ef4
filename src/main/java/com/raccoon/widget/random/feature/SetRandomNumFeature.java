package com.raccoon.widget.random.feature;

import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;

import unnamed.BaseFeature;
import unnamed.CheckInDialogClickListener;
import unnamed.FontColorInfo;
import unnamed.WidgetActionClickListener;
import unnamed.WidgetFavoriteClickListener;

public class SetRandomNumFeature extends BaseFeature {
    public static int getMin(FontColorInfo style) {
        return ((Number) style.get(1, Integer.class, "random_min")).intValue();
    }

    public static int getMax(FontColorInfo style) {
        return ((Number) style.get(100, Integer.class, "random_max")).intValue();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "随机范围");
        FeatureViews.button(row, "最小值", new WidgetActionClickListener(8, this, getStyle()));
        FeatureViews.button(row, "最大值", new WidgetFavoriteClickListener(5, this, getStyle()));
        return row;
    }

    private static void edit(SetRandomNumFeature feature, FontColorInfo style, boolean min) {
        FeatureViews.editDialog(feature.getContext(), min ? "最小值" : "最大值", String.valueOf(min ? getMin(style) : getMax(style)), true,
                new CheckInDialogClickListener(0), (d, v) -> {
                    try {
                        int value = Integer.parseInt(d.getEditText().getText().toString().trim());
                        if (min ? value >= getMax(style) : value <= getMin(style)) {
                            ToastUtils.show("最小值须小于最大值");
                            return;
                        }
                        d.dismiss();
                        feature.notifyStyle(min ? "random_min" : "random_max", value);
                    } catch (NumberFormatException e) {
                        ToastUtils.show("请输入整数");
                    }
                });
    }

    public static void onMinClick(SetRandomNumFeature feature, FontColorInfo style, View view) {
        edit(feature, style, true);
    }

    public static void onMaxClick(SetRandomNumFeature feature, FontColorInfo style, View view) {
        edit(feature, style, false);
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
