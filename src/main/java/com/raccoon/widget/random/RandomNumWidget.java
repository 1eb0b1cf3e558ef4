/*
 * Widget that shows the last rolled number above its min ~ max range. A tap sends the "roll"
 * action. The event handler then draws a new number from the widget's style range and saves it
 * under "random_value" in the widget's own store.
 */
package com.raccoon.widget.random;

import android.widget.RemoteViews;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.random.feature.SetRandomNumFeature;
import com.raccoon.widget.text.FeatureViews;
import com.raccoon.widget.weather.api.ModuleApi;
import java.util.Random;
import unnamed.*;

public class RandomNumWidget extends ModuleApi.Widget {
    public RandomNumWidget() { super(20, "随机数", 2, 2, 21, SetRandomNumFeature::new); }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        // Until the first roll the store has no value, so "?" is shown.
        return FeatureViews.textWidget(res, FeatureViews.store(res.widgetSerialId).getString("random_value", "?") + "\n"
                + SetRandomNumFeature.getMin(res.style) + " ~ " + SetRandomNumFeature.getMax(res.style), "roll");
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        if ("roll".equals(event.action)) {
            FontColorInfo style = AppWidgetCenter.get().getWidgetStyle(event.widgetSerialId);
            int min = SetRandomNumFeature.getMin(style);
            // Example: min 1 and max 100 give nextInt(100) + 1, so 1..100 inclusive. If max is not
            // above min, the bound is clamped to 1 and min is the result.
            FeatureViews.store(event.widgetSerialId).putString("random_value",
                    "" + (min + new Random().nextInt(Math.max(0, SetRandomNumFeature.getMax(style) - min) + 1)));
        }
    }
}
