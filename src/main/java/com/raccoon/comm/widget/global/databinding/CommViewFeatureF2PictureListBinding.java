package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureF2PictureListBinding {
    private final LinearLayout rootView;
    public final TextView titleTv;
    public final TextView moreBtn;
    public final TextView addBtn;
    public final RecyclerView pictureRecyclerView;

    private CommViewFeatureF2PictureListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleTv = rootView.findViewById(R.id.title_tv);
        moreBtn = rootView.findViewById(R.id.more_btn);
        addBtn = rootView.findViewById(R.id.add_btn);
        pictureRecyclerView = rootView.findViewById(R.id.picture_recycler_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommViewFeatureF2PictureListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CommViewFeatureF2PictureListBinding((LinearLayout) inflater.inflate(R.layout.comm_view_feature_f2_picture_list, parent, attachToParent));
    }
}
