/*
 * Inflates one checkbox row against the given parent without attaching it, so the parent's layout
 * params are used while the caller adds the root itself; exposes the CheckBox and its label
 * TextView.
 */
package com.raccoon.widget.interesting.databinding;

import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;

public final class AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding {
    private final View root;
    public final CheckBox checkbox;
    public final TextView textTv;

    public AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding(ViewGroup parent) {
        root = LayoutInflater.from(parent.getContext()).inflate(R.layout.appwidget_interesting_view_feature_kao_gong_tip1_checkbox_item, parent, false);
        checkbox = root.findViewById(R.id.checkbox);
        textTv = root.findViewById(R.id.text_tv);
    }

    public View getRoot() { return root; }
}
