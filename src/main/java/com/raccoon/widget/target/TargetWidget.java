/*
 * Widget that shows a counting goal as its title and the logged count over the total, read from
 * the TargetItem stored for this widget. Outside preview, a tap opens TargetActivity with the item
 * passed as JSON in the "data" extra.
 */
package com.raccoon.widget.target;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.target.activity.TargetActivity;
import com.raccoon.widget.target.db.entities.TargetItem;
import com.raccoon.widget.text.FeatureViews;
import unnamed.DesignResource;

public class TargetWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() { return new WidgetInfo(12, "目标", 2, 2, false, 21); }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        // A missing serial id falls back to the "" store, the same store FeatureViews.store uses.
        TargetItem item = TargetItem.load(res.widgetSerialId == null ? "" : res.widgetSerialId);
        RemoteViews views = FeatureViews.textWidget(res, item.title + "\n" + item.logs.size() + " / " + item.total, null);
        if (!res.preview) {
            // This click intent replaces any that textWidget set on the same view. Recent Android
            // versions require an explicit mutability flag such as FLAG_IMMUTABLE on
            // PendingIntents.
            views.setOnClickPendingIntent(R.id.rv_default_text, PendingIntent.getActivity(res.context, 12, new Intent(res.context, TargetActivity.class)
                    .putExtra("data", new Gson().toJson(item)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return views;
    }
}
