/*
 * Counts taps per widget. Each "add" event increments a counter in the widget's own store, and
 * rendering formats the count with the user's rule from the style.
 */
package com.raccoon.widget.count.tool;

import android.widget.RemoteViews;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.count.tool.feature.CountToolTextFormatFeature;
import com.raccoon.widget.text.FeatureViews;
import java.util.*;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class CountToolWidget extends ModuleApi.Widget {
    public CountToolWidget() { super(22, "计数器", 2, 2, 21, CountToolTextFormatFeature::new); }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        long count = FeatureViews.store(res.widgetSerialId).getLong("count_tool_count", 0);
        String text;
        try {
            // The rule is a String.format pattern given one long. For example, "Count: %d" with 5
            // gives "Count: 5", while "%s %d" lacks a second argument and falls back to the plain
            // number.
            text = String.format(TextFormatShowListener.getRule(res.style), count);
        } catch (IllegalFormatException e) { text = String.valueOf(count); }
        return FeatureViews.textWidget(res, text, "add");
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        if ("add".equals(event.action)) {
            DatabasePreferenceStore store = FeatureViews.store(event.widgetSerialId);
            // An unset count reads as 0, so the first tap stores 1.
            store.putLong(store.getLong("count_tool_count", 0) + 1, "count_tool_count");
        }
    }
}
