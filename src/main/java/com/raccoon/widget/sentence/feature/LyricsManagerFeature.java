package com.raccoon.widget.sentence.feature;

import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.widget.text.FeatureViews;

import unnamed.BaseFeature;
import unnamed.ClickActionListener;

public class LyricsManagerFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "我的句子");
        FeatureViews.button(row, "管理", new ClickActionListener(14, this));
        return row;
    }
}
