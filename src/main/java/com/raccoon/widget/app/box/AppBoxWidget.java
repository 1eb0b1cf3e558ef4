package com.raccoon.widget.app.box;

import android.widget.RemoteViews;
import com.raccoon.widget.app.box.feature.AppBoxSortFeatureView;
import com.raccoon.widget.weather.api.ModuleApi;
import java.util.StringJoiner;
import unnamed.DesignResource;

public class AppBoxWidget extends ModuleApi.Widget {
    public AppBoxWidget() {
        super(58, "应用盒子", 4, 2, 21, AppBoxSortFeatureView::new);
    }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        StringJoiner names = new StringJoiner("  ");
        AppBoxSortFeatureView.getApps(res.style).forEach(pkg -> names.add(ModuleApi.label(res.context, pkg)));
        return text(res, names.length() == 0 ? "请选择应用" : names.toString());
    }
}
