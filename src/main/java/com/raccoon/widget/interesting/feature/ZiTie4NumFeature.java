/*
 * Settings row with four labels numbered 1 to 4; onNumClick parses the tapped label's own text and
 * stores it as "zitie_num", so the label text is also the value.
 */
package com.raccoon.widget.interesting.feature;

import android.view.*;
import android.widget.*;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class ZiTie4NumFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "字数");
        for (int i = 1; i <= 4; i++) {
            TextView tv = FeatureViews.text(row, String.valueOf(i));
            tv.setOnClickListener(new WidgetOptionClickListener(9, this, tv));
        }
        return row;
    }

    public static void onNumClick(ZiTie4NumFeature f, TextView numTv, View v) { f.notifyStyle("zitie_num", Integer.parseInt(numTv.getText().toString())); }
}
