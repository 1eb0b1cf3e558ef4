package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureBgPictureMoreBottomsheetBinding {
    private final LinearLayout rootView;
    public final View close;
    public final RecyclerView recyclerView;

    private CommViewFeatureBgPictureMoreBottomsheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        close = rootView.findViewById(R.id.close);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommViewFeatureBgPictureMoreBottomsheetBinding inflate(LayoutInflater inflater) {
        return new CommViewFeatureBgPictureMoreBottomsheetBinding((LinearLayout) inflater.inflate(R.layout.comm_view_feature_bg_picture_more_bottomsheet, null, false));
    }
}
