package com.raccoon.comm.widget.global.feature;

import android.app.TimePickerDialog;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;

import unnamed.FontColorInfo;
import unnamed.WidgetSettingClickListener;
import unnamed.WidgetTodoClickListener;

import java.util.Locale;

public class CommChooseWorkTimeFeature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public static final String START_KEY = "work_start_time";
    public static final String END_KEY = "work_end_time";

    public static int getStartMinutes(FontColorInfo style) {
        return (Integer) style.get(9 * 60, Integer.class, START_KEY);
    }

    public static int getEndMinutes(FontColorInfo style) {
        return (Integer) style.get(18 * 60, Integer.class, END_KEY);
    }

    public static void onStartTimeClick(CommChooseWorkTimeFeature feature, FontColorInfo style, View view) {
        feature.pickTime(START_KEY, getStartMinutes(style));
    }

    public static void onEndTimeClick(CommChooseWorkTimeFeature feature, FontColorInfo style, View view) {
        feature.pickTime(END_KEY, getEndMinutes(style));
    }

    private void pickTime(String key, int minutes) {
        new TimePickerDialog(getContext(), (v, h, m) -> notifyStyle(key, h * 60 + m), minutes / 60, minutes % 60, true).show();
    }

    private static String format(int minutes) {
        return String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60);
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(R.string.feature1_work_time);
        vb.value2Tv.setVisibility(View.VISIBLE);
        vb.valueTv.setOnClickListener(new WidgetSettingClickListener(4, this, getStyle()));
        vb.value2Tv.setOnClickListener(new WidgetTodoClickListener(3, this, getStyle()));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.valueTv.setText(format(getStartMinutes(style)));
        vb.value2Tv.setText(format(getEndMinutes(style)));
    }
}
