package com.raccoon.widget.time.feature;

import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.raccoon.widget.text.FeatureViews;
import com.raccoon.widget.time.TimeListStore;
import com.raccoon.widget.time.activity.TimeListActivity;

import unnamed.*;

public class TargetDateFeature extends BaseFeature {
    private Button dateBtn;

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "目标日");
        dateBtn = FeatureViews.button(row, "选择日期", new WidgetConfigClickListener(6, this, getStyle()));
        FeatureViews.button(row, "时间列表", v -> getSuperFragment().startForResult(new Intent(getContext(), TimeListActivity.class)
                .putExtra("_widget_serial_id", getSuperFragment().widgetSerialId), (result, data) -> notifyStyle()));
        return row;
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        long date = LifeDateFeature.date(style, "target_date");
        dateBtn.setText(date > 0 ? TimeListStore.format(date) : "选择日期");
    }

    public static void onDateClick(TargetDateFeature feature, FontColorInfo style, View view) {
        TimeListStore.pickDate(feature.getContext(), LifeDateFeature.date(style, "target_date"), time -> feature.notifyStyle("target_date", time));
    }
}
