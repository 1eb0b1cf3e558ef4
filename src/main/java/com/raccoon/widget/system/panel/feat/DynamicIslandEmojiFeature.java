/*
 * Settings row of three tappable emoji. Tapping one stores its text under "island_emoji", which
 * SystemPanelWidget renders.
 */
package com.raccoon.widget.system.panel.feat;

import android.view.*;
import android.widget.*;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class DynamicIslandEmojiFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "表情");
        for (String emoji : new String[]{"😀", "😎", "🐱"}) {
            FeatureViews.text(row, emoji).setOnClickListener(new WidgetSettingClickListener(6, getStyle(), this));
        }
        return row;
    }

    public static void onEmojiClick(FontColorInfo style, DynamicIslandEmojiFeature f, View v) {
        // The emoji is read from the tapped view's own text, so one kind of listener serves all
        // three views.
        f.notifyStyle("island_emoji", ((TextView) v).getText().toString());
    }
}
