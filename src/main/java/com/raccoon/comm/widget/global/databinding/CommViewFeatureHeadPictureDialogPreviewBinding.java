package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureHeadPictureDialogPreviewBinding {
    private final View rootView;
    public final ImageView img;

    private CommViewFeatureHeadPictureDialogPreviewBinding(View v) {
        rootView = v;
        img = v.findViewById(R.id.img);
    }

    public View getRoot() {
        return rootView;
    }

    public static CommViewFeatureHeadPictureDialogPreviewBinding inflate(LayoutInflater inflater) {
        return new CommViewFeatureHeadPictureDialogPreviewBinding(inflater.inflate(R.layout.comm_view_feature_head_picture_dialog_preview, null, false));
    }
}
