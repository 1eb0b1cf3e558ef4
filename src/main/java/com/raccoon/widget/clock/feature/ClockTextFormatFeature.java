/*
 * Lets the user edit the clock's SimpleDateFormat pattern in a text dialog and stores it under
 * "clock_format", with HH:mm as the default. Each pattern is test-built before saving, so a
 * pattern that fails is rejected with a toast and never reaches ClockWidget.
 */
package com.raccoon.widget.clock.feature;

import android.view.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;
import java.text.SimpleDateFormat;
import unnamed.*;

public class ClockTextFormatFeature extends BaseFeature {
    public static String getFormat(FontColorInfo style) { return (String) style.get("HH:mm", String.class, "clock_format"); }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return FeatureViews.row(getContext(), "时间格式", "设置", new WidgetConfigClickListener(2, this, getStyle()));
    }

    public static void onFormatClick(ClockTextFormatFeature f, FontColorInfo style, View v) {
        FeatureViews.editDialog(f.getContext(), "时间格式，如 HH:mm:ss", getFormat(style), false,
                new ResponseMapperClickListener(6), new MultiTypeCallback(4, f));
    }

    public static void onFormatDialogClick(ClockTextFormatFeature f, CommAlertDialog d, View v) {
        String format = FeatureViews.input(d);
        try {
            // Building the formatter throws IllegalArgumentException for a bad pattern and
            // NullPointerException for null input, and both are caught here. "HH:mm:ss" passes,
            // while "HH:qq" fails because q is not a pattern letter.
            new SimpleDateFormat(format);
        } catch (RuntimeException e) {
            ToastUtils.show("格式不正确");
            return;
        }
        // The dialog is dismissed only after validation, and then the new pattern is published.
        d.dismiss();
        f.notifyStyle("clock_format", format);
    }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
