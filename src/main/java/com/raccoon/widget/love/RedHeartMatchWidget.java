/*
 * Widget that shows two names and a stored match percentage. On each "match" tap it stores a new
 * random value and posts a DesignRunnable. refreshMatch asks the widget center to redraw the saved
 * serial id.
 */
package com.raccoon.widget.love;

import android.widget.RemoteViews;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.love.feature.PickUserFeature;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.BaseApplication;
import java.util.*;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class RedHeartMatchWidget extends ModuleApi.Widget {
    public RedHeartMatchWidget() { super(21, "红心配对", 2, 2, 21, PickUserFeature::new); }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        // Appending a comma and splitting with limit -1 gives at least two parts; e.g. "Ann" gives
        // ["Ann", ""], so names[1] is empty rather than out of bounds.
        String[] names = (res.style.get("我,你", String.class, "love_users") + ",").split(",", -1);
        return FeatureViews.textWidget(res, names[0] + " ❤ " + names[1] + "\n匹配度 " + FeatureViews.store(res.widgetSerialId).getInt("love_match", 99) + "%", "match");
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        if ("match".equals(event.action)) {
            widgetSerialId = event.widgetSerialId;
            // nextInt(41) yields 0 to 40, so the stored match is 60 to 100 inclusive.
            FeatureViews.store(widgetSerialId).putInt(60 + new Random().nextInt(41), "love_match");
            BaseApplication.post(new DesignRunnable(4, this));
        }
    }

    public static void refreshMatch(RedHeartMatchWidget widget) { AppWidgetCenter.get().notifyWidget(widget.widgetSerialId); }
}
