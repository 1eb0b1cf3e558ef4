package com.raccoon.widget.chronometer;

import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.chronometer.feature.IconColorFeature;
import com.raccoon.widget.text.FeatureViews;
import java.util.*;
import unnamed.*;

public class ChronometerWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() { return new WidgetInfo(16, "计时器", 2, 1, false, 21); }

    @Override
    public List<BaseFeature> onCreateFeatures() { return Collections.singletonList(new IconColorFeature()); }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        long start = FeatureViews.store(res.widgetSerialId).getLong("chrono_start", 0);
        RemoteViews views = FeatureViews.textWidget(res,
                start == 0 ? "⏱ 点击开始" : "⏱ 已计时 " + (System.currentTimeMillis() - start) / 60000 + " 分钟", "toggle");
        views.setTextColor(R.id.rv_default_text, (int) res.style.get(res.context.getColor(R.color.text_main), Integer.class, "icon_color"));
        return views;
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        if ("toggle".equals(event.action)) {
            DatabasePreferenceStore store = FeatureViews.store(event.widgetSerialId);
            store.putLong(store.getLong("chrono_start", 0) == 0 ? System.currentTimeMillis() : 0, "chrono_start");
        }
    }
}
