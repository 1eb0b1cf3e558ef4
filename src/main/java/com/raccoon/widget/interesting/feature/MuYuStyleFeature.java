package com.raccoon.widget.interesting.feature;

import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.widget.text.FeatureViews;

import unnamed.ActionClickListener;
import unnamed.BaseFeature;
import unnamed.ViewClickDispatcher;

public class MuYuStyleFeature extends BaseFeature {
    public static final String[] STYLES = {"功德", "烦恼", "好运"};

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "样式");
        FeatureViews.button(row, "切换文字", new ActionClickListener(7, this));
        FeatureViews.button(row, "显示次数", new ViewClickDispatcher(18, this));
        return row;
    }

    public static void onStyleClick(MuYuStyleFeature feature, View view) {
        int style = ((Number) feature.getStyle().get(0, Integer.class, "muyu_style")).intValue();
        feature.notifyStyle("muyu_style", (style + 1) % STYLES.length);
    }

    public static void onViewClick(MuYuStyleFeature feature, View view) {
        boolean hide = Boolean.TRUE.equals(feature.getStyle().get(false, Boolean.class, "muyu_hide_count"));
        feature.notifyStyle("muyu_hide_count", !hide);
    }
}
