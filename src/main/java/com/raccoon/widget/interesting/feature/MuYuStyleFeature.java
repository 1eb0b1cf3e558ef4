/*
 * Settings row that cycles the word index "muyu_style" through STYLES and toggles
 * "muyu_hide_count". A third button opens HotWordActivity.
 */
package com.raccoon.widget.interesting.feature;

import android.content.Intent;
import android.view.*;
import android.widget.LinearLayout;
import com.raccoon.widget.interesting.fragment.HotWordActivity;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class MuYuStyleFeature extends BaseFeature {
    public static final String[] STYLES = {"功德", "烦恼", "好运"};

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "样式", "切换文字", new ActionClickListener(7, this));
        FeatureViews.button(row, "显示次数", new ViewClickDispatcher(18, this));
        FeatureViews.button(row, "热词", v -> getContext().startActivity(new Intent(getContext(), HotWordActivity.class)));
        return row;
    }

    public static void onStyleClick(MuYuStyleFeature f, View v) {
        // The modulo wraps the index; e.g. index 2 of 3 styles goes back to 0.
        f.notifyStyle("muyu_style", ((int) f.getStyle().get(0, Integer.class, "muyu_style") + 1) % STYLES.length);
    }

    /**
     * A missing flag counts as false, so the first tap stores true and hides the count.
     */
    public static void onViewClick(MuYuStyleFeature f, View v) { f.notifyStyle("muyu_hide_count", !Boolean.TRUE.equals(f.getStyle().get("muyu_hide_count"))); }
}
