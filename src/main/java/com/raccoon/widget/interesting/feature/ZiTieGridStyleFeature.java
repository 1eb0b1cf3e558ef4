package com.raccoon.widget.interesting.feature;

import android.view.*;
import android.widget.*;

import com.raccoon.widget.text.FeatureViews;

import unnamed.BaseFeature;
import unnamed.DispatchClickListener;

public class ZiTieGridStyleFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "格子");
        for (String style : new String[]{"田字格", "米字格", "方格"}) {
            Button button = FeatureViews.button(row, style, new DispatchClickListener(19, this));
            button.setTag(style);
        }
        return row;
    }

    public static void onGridStyleClick(ZiTieGridStyleFeature feature, View view) {
        feature.notifyStyle("zitie_grid_style", view.getTag());
    }
}
