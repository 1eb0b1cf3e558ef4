/*
 * Settings row whose single button cycles the sentence type stored under "hitokoto_type" and shows
 * the current type's name. The stored value is an index into TYPES, with default 0.
 */
package com.raccoon.widget.sentence.feature;

import android.view.*;
import android.widget.*;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class HitokotoTypeFeature extends BaseFeature {
    public static final String[] TYPES = {"文学", "诗词", "哲学", "网络"};
    private Button typeBtn;

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "句子类型");
        typeBtn = FeatureViews.button(row, TYPES[0], new DispatchClickListener(9, this));
        return row;
    }

    public static int getType(FontColorInfo style) { return (int) style.get(0, Integer.class, "hitokoto_type"); }

    @Override
    public void onStyleChange(FontColorInfo style) { typeBtn.setText(TYPES[getType(style)]); }

    /**
     * The index wraps around: 3 becomes (3 + 1) % 4 = 0, so the stored value stays within 0..3 for
     * TYPES and for SentenceWidget's BUILT_IN.
     */
    public static void onTypeSelected(HitokotoTypeFeature f) { f.notifyStyle("hitokoto_type", (getType(f.getStyle()) + 1) % TYPES.length); }
}
