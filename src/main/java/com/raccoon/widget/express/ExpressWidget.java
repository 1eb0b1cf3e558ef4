/*
 * Renders a list widget whose title is the widget name followed by the count of stored numbers in
 * brackets, so two numbers give " (2)". The body lists the numbers one per line, or shows an
 * empty-state text when there are none.
 */
package com.raccoon.widget.express;

import android.widget.RemoteViews;
import com.raccoon.widget.express.feature.*;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.DesignResource;

public class ExpressWidget extends ModuleApi.Widget {
    public ExpressWidget() { super(53, "我的快递", 4, 2, 21, ExpressNumFeature::new, ExpressSortFeature::new); }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        var nums = ExpressNumFeature.getNums(res.style);
        return ModuleApi.textViews(res, getWidgetInfo().name + " (" + nums.size() + ")", nums.isEmpty() ? "暂无快递" : String.join("\n", nums));
    }
}
