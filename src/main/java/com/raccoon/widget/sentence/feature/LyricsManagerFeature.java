/*
 * Adds one settings row with a manage button. Its click is handled by ClickActionListener, built
 * with code 14 and this feature.
 */
package com.raccoon.widget.sentence.feature;

import android.view.*;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class LyricsManagerFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return FeatureViews.row(getContext(), "我的句子", "管理", new ClickActionListener(14, this));
    }
}
