package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class CommRemoteviewsChipLeftPreviewBinding {
    private final FrameLayout rootView;
    public final ImageView chipBgImg;
    public final ImageView headImg;
    public final TextView contentTv;

    private CommRemoteviewsChipLeftPreviewBinding(FrameLayout rootView) {
        this.rootView = rootView;
        chipBgImg = rootView.findViewById(R.id.chip_bg_img);
        headImg = rootView.findViewById(R.id.head_img);
        contentTv = rootView.findViewById(R.id.content_tv);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static CommRemoteviewsChipLeftPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommRemoteviewsChipLeftPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CommRemoteviewsChipLeftPreviewBinding((FrameLayout) inflater.inflate(R.layout.comm_remoteviews_chip_left_preview, parent, attachToParent));
    }
}
