/*
 * Renders a box of app cells, one for each package chosen through AppBoxSortFeature, or a prompt
 * when none is chosen. Each cell shows the app's icon and label when the package can be found,
 * otherwise just the package name. Outside preview each cell's click sends a "launch:" event,
 * which AppWidgetCenter.dispatchWidgetEvent passes to the launch feature.
 */
package com.raccoon.widget.app.box;

import android.content.pm.*;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.app.box.feature.AppBoxSortFeature;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class AppBoxWidget extends ModuleApi.Widget {
    public AppBoxWidget() { super(58, "应用盒子", 4, 2, 21, AppBoxSortFeature::new); }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        var apps = AppBoxSortFeature.getApps(res.style);
        if (apps.isEmpty()) {
            return text(res, "请选择应用");
        }
        RVContext box = new RVContext(res.context, R.layout.rv_layout_parent);
        PackageManager pm = res.context.getPackageManager();
        for (String pkg : apps) {
            RVContext cell = new RVContext(res.context, R.layout.rv_layout_app_cell);
            WidgetLayout layout = new WidgetLayout(cell, 0);
            // The package name goes in first as a fallback label; it is replaced only when the
            // package lookup succeeds.
            cell.remoteViews.setTextViewText(layout.fitCenterImage.viewId, pkg);
            try {
                ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                cell.remoteViews.setImageViewIcon(layout.centerCropImage.viewId, Icon.createWithResource(pkg, info.icon));
                cell.remoteViews.setTextViewText(layout.fitCenterImage.viewId, pm.getApplicationLabel(info));
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (!res.preview) {
                // Every cell uses the same view id, so the package in the action is what gives
                // each cell a distinct PendingIntent request code.
                cell.remoteViews.setOnClickPendingIntent(layout.bgContainer.viewId, AppWidgetCenter.eventPendingIntent(res, layout.bgContainer.viewId, "launch:app://" + pkg));
            }
            // Each cell is appended in list order, so the sort order chosen in the feature is the
            // display order.
            box.remoteViews.addView(new SimpleWidgetLayout(box, 0).view.viewId, cell.remoteViews);
        }
        return box.remoteViews;
    }
}
