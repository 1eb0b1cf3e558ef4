/*
 * Settings row with one button per grid style, each tagged with its name; onGridStyleClick stores
 * the clicked view's tag as "zitie_grid_style", and ZiTieWidget repeats its first character.
 */
package com.raccoon.widget.interesting.feature;

import android.view.*;
import android.widget.LinearLayout;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class ZiTieGridStyleFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "格子");
        for (String style : new String[]{"田字格", "米字格", "方格"}) {
            FeatureViews.button(row, style, new DispatchClickListener(19, this)).setTag(style);
        }
        return row;
    }

    public static void onGridStyleClick(ZiTieGridStyleFeature f, View v) { f.notifyStyle("zitie_grid_style", v.getTag()); }
}
