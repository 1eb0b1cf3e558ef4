package com.raccoon.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureHeadPictureDialogPreviewBinding {
    private final FrameLayout rootView;
    public final ImageView img;

    private CommViewFeatureHeadPictureDialogPreviewBinding(FrameLayout rootView) {
        this.rootView = rootView;
        img = rootView.findViewById(R.id.img);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static CommViewFeatureHeadPictureDialogPreviewBinding inflate(LayoutInflater inflater) {
        return new CommViewFeatureHeadPictureDialogPreviewBinding((FrameLayout) inflater.inflate(R.layout.comm_view_feature_head_picture_dialog_preview, null, false));
    }
}
