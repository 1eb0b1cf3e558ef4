/*
 * Settings row that flips the "zitie_double" flag; a missing flag counts as false, so the first
 * tap sets it to true.
 */
package com.raccoon.widget.interesting.feature;

import android.view.*;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class ZiTie4NumDoubleFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return FeatureViews.row(getContext(), "双行", "切换", new ViewClickDispatcher(25, this));
    }

    public static void onViewClick(ZiTie4NumDoubleFeature f, View v) { f.notifyStyle("zitie_double", !Boolean.TRUE.equals(f.getStyle().get("zitie_double"))); }
}
