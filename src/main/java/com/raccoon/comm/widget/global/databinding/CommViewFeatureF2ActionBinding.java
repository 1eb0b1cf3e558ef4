package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureF2ActionBinding {
    private final LinearLayout rootView;
    public final TextView titleTv;
    public final ImageView previewImg;
    public final TextView valueTv;
    public final TextView clearBtn;
    public final TextView actionBtn;

    private CommViewFeatureF2ActionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleTv = rootView.findViewById(R.id.title_tv);
        previewImg = rootView.findViewById(R.id.preview_img);
        valueTv = rootView.findViewById(R.id.value_tv);
        clearBtn = rootView.findViewById(R.id.clear_btn);
        actionBtn = rootView.findViewById(R.id.action_btn);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommViewFeatureF2ActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CommViewFeatureF2ActionBinding((LinearLayout) inflater.inflate(R.layout.comm_view_feature_f2_action, parent, attachToParent));
    }
}
