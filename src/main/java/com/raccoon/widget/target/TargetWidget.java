package com.raccoon.widget.target;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.raccoon.comm.widget.sdk.SDKWidget;
import com.raccoon.comm.widget.sdk.WidgetInfo;
import com.raccoon.widget.target.activity.TargetActivity;
import com.raccoon.widget.target.db.entities.TargetItem;
import com.raccoon.widget.target.feature.TargetFeature;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFeature;
import unnamed.DesignResource;

public class TargetWidget extends SDKWidget {

    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(12, "目标", 2, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        List<BaseFeature> features = new ArrayList<>();
        features.add(new TargetFeature());
        return features;
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        String serialId = res.widgetSerialId == null ? "" : res.widgetSerialId;
        String title = (String) res.style.get("目标", String.class, "target_title");
        int total = ((Number) res.style.get(100, Integer.class, "target_total")).intValue();
        TargetItem item = TargetItem.load(serialId, title, total);
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_design_default);
        views.setTextViewText(R.id.rv_default_text, title + "\n" + item.logs.size() + " / " + total);
        if (!res.preview) {
            Intent intent = new Intent(res.context, TargetActivity.class).putExtra("data", new Gson().toJson(item))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            views.setOnClickPendingIntent(R.id.rv_default_text, PendingIntent.getActivity(res.context, serialId.hashCode(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return views;
    }
}
