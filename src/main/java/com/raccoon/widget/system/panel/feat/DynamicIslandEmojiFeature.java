package com.raccoon.widget.system.panel.feat;

import android.view.*;
import android.widget.*;

import com.raccoon.widget.text.FeatureViews;

import unnamed.BaseFeature;
import unnamed.FontColorInfo;
import unnamed.WidgetSettingClickListener;

public class DynamicIslandEmojiFeature extends BaseFeature {
    static final String[] EMOJIS = {"😀", "😎", "🐱", "🌙", "🔥"};

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "表情");
        for (String emoji : EMOJIS) {
            FeatureViews.text(row, emoji).setOnClickListener(new WidgetSettingClickListener(6, getStyle(), this));
        }
        return row;
    }

    public static void onEmojiClick(FontColorInfo style, DynamicIslandEmojiFeature feature, View view) {
        feature.notifyStyle("island_emoji", ((TextView) view).getText().toString());
    }
}
