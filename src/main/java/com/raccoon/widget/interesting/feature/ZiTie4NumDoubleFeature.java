package com.raccoon.widget.interesting.feature;

import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.widget.text.FeatureViews;

import unnamed.BaseFeature;
import unnamed.ViewClickDispatcher;

public class ZiTie4NumDoubleFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "双行");
        FeatureViews.button(row, "切换", new ViewClickDispatcher(25, this));
        return row;
    }

    public static void onViewClick(ZiTie4NumDoubleFeature feature, View view) {
        boolean dbl = Boolean.TRUE.equals(feature.getStyle().get(false, Boolean.class, "zitie_double"));
        feature.notifyStyle("zitie_double", !dbl);
    }
}
