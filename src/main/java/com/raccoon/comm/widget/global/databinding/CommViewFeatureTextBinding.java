package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureTextBinding {
    private final LinearLayout rootView;
    public final TextView titleTv;
    public final TextView valueTv;
    public final TextView value2Tv;

    private CommViewFeatureTextBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleTv = rootView.findViewById(R.id.title_tv);
        valueTv = rootView.findViewById(R.id.value_tv);
        value2Tv = rootView.findViewById(R.id.value2_tv);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommViewFeatureTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.comm_view_feature_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CommViewFeatureTextBinding(root);
    }
}
