/*
 * Settings row with two buttons that edit the random range's minimum and maximum through a numeric
 * dialog. The values live in the style under "random_min" (default 1) and "random_max" (default
 * 100), and the widget reads them through getMin and getMax. Each edit is checked against the
 * other bound before it is stored.
 */
package com.raccoon.widget.random.feature;

import android.view.*;
import android.widget.LinearLayout;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;
import unnamed.*;

public class SetRandomNumFeature extends BaseFeature {
    public static int getMin(FontColorInfo style) { return (int) style.get(1, Integer.class, "random_min"); }

    public static int getMax(FontColorInfo style) { return (int) style.get(100, Integer.class, "random_max"); }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "随机范围", "最小值", new WidgetActionClickListener(8, this, getStyle()));
        FeatureViews.button(row, "最大值", new WidgetFavoriteClickListener(5, this, getStyle()));
        return row;
    }

    /**
     * Shared by both buttons: min chooses which bound is edited and which one the input is checked
     * against. The dialog opens pre-filled with the current value and accepts signed integers.
     */
    private static void edit(SetRandomNumFeature f, FontColorInfo style, boolean min) {
        FeatureViews.editDialog(f.getContext(), min ? "最小值" : "最大值", String.valueOf(min ? getMin(style) : getMax(style)), true,
                new CheckInDialogClickListener(0), (d, v) -> {
                    try {
                        // Blank input comes back from input as null, which parseInt rejects like
                        // any non-integer, so both cases end in the catch's toast.
                        int value = Integer.parseInt(FeatureViews.input(d));
                        // Keeps min strictly below max. With max 100, a new min of 100 is
                        // rejected, and with min 1, a new max of 1 is rejected. The dialog stays
                        // open so the user can correct the value.
                        if (min ? value >= getMax(style) : value <= getMin(style)) {
                            ToastUtils.show("最小值须小于最大值");
                            return;
                        }
                        d.dismiss();
                        f.notifyStyle(min ? "random_min" : "random_max", value);
                    } catch (NumberFormatException e) { ToastUtils.show("请输入整数"); }
                });
    }

    public static void onMinClick(SetRandomNumFeature f, FontColorInfo style, View v) { edit(f, style, true); }

    public static void onMaxClick(SetRandomNumFeature f, FontColorInfo style, View v) { edit(f, style, false); }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
