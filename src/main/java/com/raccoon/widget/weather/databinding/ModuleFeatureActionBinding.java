package com.raccoon.widget.weather.databinding;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class ModuleFeatureActionBinding {
    private final LinearLayout rootView;
    public final TextView titleTv;
    public final TextView valueTv;
    public final Button actionBtn;
    public final Button secondBtn;

    private ModuleFeatureActionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleTv = rootView.findViewById(R.id.title_tv);
        valueTv = rootView.findViewById(R.id.value_tv);
        actionBtn = rootView.findViewById(R.id.action_btn);
        secondBtn = rootView.findViewById(R.id.second_btn);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ModuleFeatureActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ModuleFeatureActionBinding((LinearLayout) inflater.inflate(R.layout.module_feature_action, parent, attachToParent));
    }
}
