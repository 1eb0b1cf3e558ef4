package com.raccoon.widget.system.panel;

import android.widget.RemoteViews;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.raccoon.widget.text.FeatureViews;
import java.util.*;
import unnamed.*;

public class SystemPanelWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() { return new WidgetInfo(17, "灵动岛", 4, 1, false, 21); }

    @Override
    public List<BaseFeature> onCreateFeatures() { return Collections.singletonList(new DynamicIslandEmojiFeature()); }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        return FeatureViews.textWidget(res, res.style.get("😀", String.class, "island_emoji") + " 灵动岛", null);
    }
}
