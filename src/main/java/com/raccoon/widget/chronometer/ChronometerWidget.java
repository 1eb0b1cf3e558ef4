/*
 * Shows a one-line timer widget. Tapping sends a "toggle" event that either starts timing by
 * storing the current time in the widget's own store, or stops it by storing 0. The text shows
 * whole minutes elapsed since that start time.
 */
package com.raccoon.widget.chronometer;

import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.chronometer.feature.IconColorFeature;
import com.raccoon.widget.text.FeatureViews;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class ChronometerWidget extends ModuleApi.Widget {
    public ChronometerWidget() { super(16, "计时器", 2, 1, 21, IconColorFeature::new); }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        long start = FeatureViews.store(res.widgetSerialId).getLong("chrono_start", 0);
        RemoteViews views = FeatureViews.textWidget(res,
                start == 0 ? "⏱ 点击开始" : "⏱ 已计时 " + (System.currentTimeMillis() - start) / 60000 + " 分钟", "toggle");
        // Falls back to the theme's main text color when the style has no icon_color.
        views.setTextColor(R.id.rv_default_text, (int) res.style.get(res.context.getColor(R.color.text_main), Integer.class, "icon_color"));
        return views;
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        if ("toggle".equals(event.action)) {
            DatabasePreferenceStore store = FeatureViews.store(event.widgetSerialId);
            // A stored 0 means stopped, so toggling a running timer resets it rather than pausing
            // it.
            store.putLong(store.getLong("chrono_start", 0) == 0 ? System.currentTimeMillis() : 0, "chrono_start");
        }
    }
}
