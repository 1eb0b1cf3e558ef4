package com.raccoon.widget.interesting.databinding;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding {
    private final View rootView;
    public final CheckBox checkbox;
    public final TextView textTv;

    private AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding(View rootView) {
        this.rootView = rootView;
        checkbox = rootView.findViewById(R.id.checkbox);
        textTv = rootView.findViewById(R.id.text_tv);
    }

    public View getRoot() {
        return rootView;
    }

    public static AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding(
                inflater.inflate(R.layout.appwidget_interesting_view_feature_kao_gong_tip1_checkbox_item, parent, attachToParent));
    }
}
