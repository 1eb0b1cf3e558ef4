package com.raccoon.widget.interesting;

import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.comm.widget.sdk.SDKWidget;
import com.raccoon.comm.widget.sdk.WidgetEvent;
import com.raccoon.comm.widget.sdk.WidgetInfo;
import com.raccoon.widget.interesting.feature.MuYuColorFeature;
import com.raccoon.widget.interesting.feature.MuYuStyleFeature;
import com.xxxlin.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFeature;
import unnamed.DatabasePreferenceStore;
import unnamed.DesignResource;
import unnamed.ViewActionRunnable;

public class MuYuWidget extends SDKWidget {

    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(2, "电子木鱼", 2, 2, true, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        List<BaseFeature> features = new ArrayList<>();
        features.add(new MuYuColorFeature());
        features.add(new MuYuStyleFeature());
        return features;
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        String serialId = res.widgetSerialId == null ? "" : res.widgetSerialId;
        DatabasePreferenceStore store = new DatabasePreferenceStore(serialId);
        int style = ((Number) res.style.get(0, Integer.class, "muyu_style")).intValue();
        String word = MuYuStyleFeature.STYLES[Math.floorMod(style, MuYuStyleFeature.STYLES.length)];
        boolean knocked = System.currentTimeMillis() - store.getLong("muyu_last_knock", 0) < 500;
        StringBuilder text = new StringBuilder("木鱼");
        if (knocked) {
            text.append("\n").append(word).append(" +1");
        }
        if (!Boolean.TRUE.equals(res.style.get(false, Boolean.class, "muyu_hide_count"))) {
            text.append("\n").append(word).append("：").append(store.getLong("muyu_count", 0));
        }
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_design_default);
        views.setTextViewText(R.id.rv_default_text, text);
        Object color = res.style.get("muyu_color");
        if (color instanceof Number) {
            views.setTextColor(R.id.rv_default_text, ((Number) color).intValue());
        }
        if (!res.preview) {
            views.setOnClickPendingIntent(R.id.rv_default_text, AppWidgetCenter.eventPendingIntent(res, R.id.rv_default_text, "knock"));
        }
        return views;
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        if ("knock".equals(event.action)) {
            DatabasePreferenceStore store = new DatabasePreferenceStore(event.widgetSerialId);
            store.putLong(store.getLong("muyu_count", 0) + 1, "muyu_count");
            store.putLong(System.currentTimeMillis(), "muyu_last_knock");
            widgetSerialId = event.widgetSerialId;
            BaseApplication.postDelayed(new ViewActionRunnable(4, this), 600);
        }
    }

    public static void refreshState(MuYuWidget widget) {
        AppWidgetCenter.get().notifyWidget(widget.widgetSerialId);
    }
}
