package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureBgPictureDialogPreviewBinding {
    private final View rootView;
    public final ImageView img;

    private CommViewFeatureBgPictureDialogPreviewBinding(View v) {
        rootView = v;
        img = v.findViewById(R.id.img);
    }

    public View getRoot() {
        return rootView;
    }

    public static CommViewFeatureBgPictureDialogPreviewBinding inflate(LayoutInflater inflater) {
        return new CommViewFeatureBgPictureDialogPreviewBinding(inflater.inflate(R.layout.comm_view_feature_bg_picture_dialog_preview, null, false));
    }
}
