/*
 * Wraps a preview layout holding one ImageView, for showing a picture inside a dialog.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.ImageView;
import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureHeadPictureDialogPreviewBinding extends BaseBinding {
    public final ImageView img;

    private CommViewFeatureHeadPictureDialogPreviewBinding(View v) {
        super(v);
        img = v.findViewById(R.id.img);
    }

    public static CommViewFeatureHeadPictureDialogPreviewBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must place the
        // returned root itself.
        return new CommViewFeatureHeadPictureDialogPreviewBinding(inflater.inflate(R.layout.comm_view_feature_bg_picture_dialog_preview, null, false));
    }
}
