package com.raccoon.widget.count.tool.feature;

import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.widget.text.FeatureViews;

import unnamed.BaseFeature;
import unnamed.ViewClickDispatcher;

public class CountToolTextFormatFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "显示规则");
        FeatureViews.button(row, "设置", new ViewClickDispatcher(9, this));
        return row;
    }
}
