/*
 * Edits a working-hours range as two times of day, stored as minutes since midnight under
 * "work_start_time" and "work_end_time". The defaults are 540 (09:00) and 1080 (18:00). The static
 * click handlers open a 24-hour time picker seeded from the stored value, and onStyleChange
 * formats both values back into the two text views.
 */
package com.raccoon.comm.widget.global.feature;

import android.app.TimePickerDialog;
import android.view.View;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;
import unnamed.*;

public class CommChooseWorkTimeFeature extends AbsVBFeature<CommViewFeatureTextBinding> {
    /**
     * The default of 540 minutes is 9 × 60, which is 09:00.
     */
    public static void onStartTimeClick(CommChooseWorkTimeFeature feature, FontColorInfo style, View view) { feature.pickTime("work_start_time", 540); }

    /**
     * The default of 1080 minutes is 18 × 60, which is 18:00.
     */
    public static void onEndTimeClick(CommChooseWorkTimeFeature feature, FontColorInfo style, View view) { feature.pickTime("work_end_time", 1080); }

    private void pickTime(String key, int def) {
        int minutes = (Integer) getStyle().get(def, Integer.class, key);
        // Converts the picked hour and minute back to minutes since midnight. For example, 17:30
        // gives 17 × 60 + 30 = 1050. The final true selects the 24-hour clock.
        new TimePickerDialog(getContext(), (v, h, m) -> notifyStyle(key, h * 60 + m), minutes / 60, minutes % 60, true).show();
    }

    private static String format(FontColorInfo style, String key, int def) {
        int minutes = (Integer) style.get(def, Integer.class, key);
        // For example, 545 minutes gives 545 / 60 = 9 and 545 % 60 = 5, so the text is "09:05".
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(R.string.feature1_work_time);
        // The text layout has a second value view; here it is made visible to hold the end time.
        vb.value2Tv.setVisibility(View.VISIBLE);
        vb.valueTv.setOnClickListener(new WidgetSettingClickListener(4, this, getStyle()));
        vb.value2Tv.setOnClickListener(new WidgetTodoClickListener(3, this, getStyle()));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.valueTv.setText(format(style, "work_start_time", 540));
        vb.value2Tv.setText(format(style, "work_end_time", 1080));
    }
}
