/*
 * Widget that shows the emoji chosen in DynamicIslandEmojiFeature followed by a fixed label.
 */
package com.raccoon.widget.system.panel;

import android.widget.RemoteViews;
import com.raccoon.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.raccoon.widget.text.FeatureViews;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class SystemPanelWidget extends ModuleApi.Widget {
    public SystemPanelWidget() { super(17, "灵动岛", 4, 1, 21, DynamicIslandEmojiFeature::new); }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        // With no chosen emoji, the default face is shown. No click action is passed, so a tap
        // only does something when a launch target is set in the style.
        return FeatureViews.textWidget(res, res.style.get("😀", String.class, "island_emoji") + " 灵动岛", null);
    }
}
