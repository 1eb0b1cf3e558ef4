/*
 * Tap-counter widget. Each "knock" event increments a per-widget counter in a preference store,
 * sets a flash flag and schedules a ViewActionRunnable 600 ms later. refreshState clears the flag
 * and asks the widget center to redraw. onCreateRemoteViews picks a word from
 * MuYuStyleFeature.STYLES, adds a "+1" line while the flag is set, appends the count unless it is
 * hidden, and applies the chosen color.
 */
package com.raccoon.widget.interesting;

import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.interesting.feature.*;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.BaseApplication;
import java.util.*;
import unnamed.*;

public class MuYuWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() { return new WidgetInfo(2, "电子木鱼", 2, 2, true, 21); }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Arrays.asList(new MuYuColorFeature(), new MuYuStyleFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        DatabasePreferenceStore store = FeatureViews.store(res.widgetSerialId);
        // The index comes straight from the style, so it must stay within STYLES; MuYuStyleFeature
        // keeps it in range by stepping it modulo STYLES.length.
        String word = MuYuStyleFeature.STYLES[(int) res.style.get(0, Integer.class, "muyu_style")];
        // Any positive flash value adds the transient "+1" line; it shows until the flag is put
        // back to 0.
        String text = store.getLong("muyu_flash", 0) > 0 ? "木鱼\n" + word + " +1" : "木鱼";
        if (!Boolean.TRUE.equals(res.style.get("muyu_hide_count"))) { text += "\n" + word + "：" + store.getLong("muyu_count", 0); }
        RemoteViews views = FeatureViews.textWidget(res, text, "knock");
        views.setTextColor(R.id.rv_default_text, (int) res.style.get(res.context.getColor(R.color.text_main), Integer.class, "muyu_color"));
        return views;
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        if ("knock".equals(event.action)) {
            DatabasePreferenceStore store = FeatureViews.store(event.widgetSerialId);
            store.putLong(store.getLong("muyu_count", 0) + 1, "muyu_count");
            store.putLong(1, "muyu_flash");
            // The serial id is kept on the instance because refreshState receives only the widget
            // and reads the id from it.
            widgetSerialId = event.widgetSerialId;
            BaseApplication.postDelayed(new ViewActionRunnable(4, this), 600);
        }
    }

    public static void refreshState(MuYuWidget widget) {
        FeatureViews.store(widget.widgetSerialId).putLong(0, "muyu_flash");
        AppWidgetCenter.get().notifyWidget(widget.widgetSerialId);
    }
}
