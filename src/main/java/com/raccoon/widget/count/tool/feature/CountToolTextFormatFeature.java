/*
 * Adds one labelled row with a set button to the counter widget's editor, with its click handler
 * built around this feature.
 */
package com.raccoon.widget.count.tool.feature;

import android.view.*;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class CountToolTextFormatFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return FeatureViews.row(getContext(), "显示规则", "设置", new ViewClickDispatcher(9, this));
    }
}
