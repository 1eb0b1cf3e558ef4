/*
 * Inflates the background picture preview layout and keeps its single image view, found once by
 * id.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.ImageView;
import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureBgPictureDialogPreviewBinding extends BaseBinding {
    public final ImageView img;

    private CommViewFeatureBgPictureDialogPreviewBinding(View v) {
        super(v);
        img = v.findViewById(R.id.img);
    }

    /**
     * With no parent, the root's XML layout params are not applied; the caller attaches the view.
     */
    public static CommViewFeatureBgPictureDialogPreviewBinding inflate(LayoutInflater inflater) {
        return new CommViewFeatureBgPictureDialogPreviewBinding(inflater.inflate(R.layout.comm_view_feature_bg_picture_dialog_preview, null, false));
    }
}
