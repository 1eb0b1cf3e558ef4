package com.raccoon.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureBgPictureDialogPreviewBinding {
    private final FrameLayout rootView;
    public final ImageView img;

    private CommViewFeatureBgPictureDialogPreviewBinding(FrameLayout rootView) {
        this.rootView = rootView;
        img = rootView.findViewById(R.id.img);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static CommViewFeatureBgPictureDialogPreviewBinding inflate(LayoutInflater inflater) {
        return new CommViewFeatureBgPictureDialogPreviewBinding((FrameLayout) inflater.inflate(R.layout.comm_view_feature_bg_picture_dialog_preview, null, false));
    }
}
