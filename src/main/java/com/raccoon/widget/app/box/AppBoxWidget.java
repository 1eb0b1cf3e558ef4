package com.raccoon.widget.app.box;

import android.widget.RemoteViews;
import com.raccoon.widget.app.box.feature.AppBoxSortFeatureView;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.DesignResource;

public class AppBoxWidget extends ModuleApi.Widget {
    public AppBoxWidget() { super(58, "应用盒子", 4, 2, 21, AppBoxSortFeatureView::new); }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        String names = String.join("  ", AppBoxSortFeatureView.getApps(res.style));
        return text(res, names.isEmpty() ? "请选择应用" : names);
    }
}
