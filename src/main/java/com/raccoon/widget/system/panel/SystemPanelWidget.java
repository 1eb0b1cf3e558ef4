package com.raccoon.widget.system.panel;

import android.content.*;
import android.os.BatteryManager;
import android.widget.RemoteViews;

import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.raccoon.widget.text.FeatureViews;

import java.util.*;

import unnamed.*;

public class SystemPanelWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(17, "灵动岛", 4, 1, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Collections.singletonList(new DynamicIslandEmojiFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        Intent battery = res.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        return FeatureViews.textWidget(res, res.style.get("😀", String.class, "island_emoji") + "  " + (level < 0 ? "--" : level + "%"), null);
    }
}
