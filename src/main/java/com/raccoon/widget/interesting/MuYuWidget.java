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
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(2, "电子木鱼", 2, 2, true, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Arrays.asList(new MuYuColorFeature(), new MuYuStyleFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        DatabasePreferenceStore store = FeatureViews.store(res.widgetSerialId);
        String word = MuYuStyleFeature.STYLES[Math.floorMod((int) res.style.get(0, Integer.class, "muyu_style"), MuYuStyleFeature.STYLES.length)];
        String text = "木鱼";
        if (System.currentTimeMillis() - store.getLong("muyu_last_knock", 0) < 500) {
            text += "\n" + word + " +1";
        }
        if (!Boolean.TRUE.equals(res.style.get("muyu_hide_count"))) {
            text += "\n" + word + "：" + store.getLong("muyu_count", 0);
        }
        RemoteViews views = FeatureViews.textWidget(res, text, "knock");
        if (res.style.get("muyu_color") instanceof Number) {
            views.setTextColor(R.id.rv_default_text, (int) res.style.get(0, Integer.class, "muyu_color"));
        }
        return views;
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        if ("knock".equals(event.action)) {
            DatabasePreferenceStore store = FeatureViews.store(event.widgetSerialId);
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
