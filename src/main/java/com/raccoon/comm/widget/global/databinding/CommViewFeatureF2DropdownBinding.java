package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureF2DropdownBinding {
    private final LinearLayout rootView;
    public final TextView titleTv;
    public final AutoCompleteTextView dropdownTv;
    public final ImageView endIcon;

    private CommViewFeatureF2DropdownBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleTv = rootView.findViewById(R.id.title_tv);
        dropdownTv = rootView.findViewById(R.id.dropdown_tv);
        endIcon = rootView.findViewById(R.id.end_icon);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommViewFeatureF2DropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CommViewFeatureF2DropdownBinding((LinearLayout) inflater.inflate(R.layout.comm_view_feature_f2_dropdown, parent, attachToParent));
    }
}
