/*
 * Editor row for the target date, plus a button that opens TimeListActivity for this widget. The
 * date is stored under "target_date", which TimeWidget reads through LifeDateFeature.date.
 */
package com.raccoon.widget.time.feature;

import android.content.Intent;
import android.view.*;
import android.widget.LinearLayout;
import com.raccoon.widget.text.FeatureViews;
import com.raccoon.widget.time.TimeListStore;
import com.raccoon.widget.time.activity.TimeListActivity;
import unnamed.*;

public class TargetDateFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "目标日", "选择日期", new WidgetConfigClickListener(6, this, getStyle()));
        // The serial id extra lets the activity load and save this widget's list; notifyStyle runs
        // on return whatever the result.
        FeatureViews.button(row, "时间列表", v -> getSuperFragment().startForResult(new Intent(getContext(), TimeListActivity.class)
                .putExtra("_widget_serial_id", getSuperFragment().widgetSerialId), (result, data) -> notifyStyle()));
        return row;
    }

    public static void onDateClick(TargetDateFeature feature, FontColorInfo style, View view) { TimeListStore.pick(feature, "target_date"); }
}
