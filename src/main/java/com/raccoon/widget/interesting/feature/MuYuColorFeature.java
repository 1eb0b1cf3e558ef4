/*
 * Settings row for the color stored under "muyu_color", with a choose button and a reset button.
 * onColorClick builds a dialog of three colored squares plus a white button, closing it before
 * passing the picked color to a listener object. applyColor publishes the value, applyColorValue
 * forces full alpha first, and onViewClick removes the key so MuYuWidget falls back to its default
 * text color.
 */
package com.raccoon.widget.interesting.feature;

import android.graphics.Color;
import android.view.*;
import android.widget.LinearLayout;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class MuYuColorFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "木鱼颜色", "选择", new WidgetSettingClickListener(9, this, getStyle()));
        FeatureViews.button(row, "重置", new ViewClickDispatcher(17, this));
        return row;
    }

    public static void onColorClick(MuYuColorFeature f, FontColorInfo style, View view) {
        LinearLayout swatches = new LinearLayout(f.getContext());
        CommAlertDialog dialog = new CommAlertDialog(f.getContext(), false).setView(swatches);
        for (int color : new int[]{0xFF8D6E63, 0xFFE53935, 0xFF1E88E5}) {
            View swatch = new View(f.getContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                dialog.dismiss();
                new QuadrantActionHandler(15, f).onColorSelected(color);
            });
            swatch.setOnLongClickListener(v -> {
                dialog.dismiss();
                new MultiTargetListener(15, f).onColorChanged(color);
                return true;
            });
            // Each swatch is added to the row at 96 by 96 pixels.
            swatches.addView(swatch, 96, 96);
        }
        dialog.setFirstBtn("白色", (d, v) -> {
            d.dismiss();
            new LoginVerifyHandler(15, f).onColorSelected(Color.WHITE);
        }).show();
    }

    public static void applyColor(MuYuColorFeature f, int color) { f.notifyStyle("muyu_color", color); }

    /**
     * OR-ing in 0xFF000000 sets the alpha byte; e.g. 0x123456 becomes 0xFF123456, which is fully
     * opaque.
     */
    public static void applyColorValue(MuYuColorFeature f, int color) { applyColor(f, 0xFF000000 | color); }

    public static void onViewClick(MuYuColorFeature f, View v) {
        // The key is removed from the style object directly, then notifyStyle is called with no
        // arguments to announce the change.
        f.getStyle().remove("muyu_color");
        f.notifyStyle();
    }
}
