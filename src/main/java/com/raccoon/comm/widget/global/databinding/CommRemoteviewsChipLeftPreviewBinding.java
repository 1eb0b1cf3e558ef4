/*
 * Inflates the chip preview layout and keeps its background image, head image and content text,
 * each found once by id.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;

public final class CommRemoteviewsChipLeftPreviewBinding extends BaseBinding {
    public final ImageView chipBgImg, headImg;
    public final TextView contentTv;

    private CommRemoteviewsChipLeftPreviewBinding(View v) {
        super(v);
        chipBgImg = v.findViewById(R.id.chip_bg_img);
        headImg = v.findViewById(R.id.head_img);
        contentTv = v.findViewById(R.id.content_tv);
    }

    /**
     * With no parent, the root's XML layout params are not applied; the caller attaches the view.
     */
    public static CommRemoteviewsChipLeftPreviewBinding inflate(LayoutInflater inflater) {
        return new CommRemoteviewsChipLeftPreviewBinding(inflater.inflate(R.layout.comm_remoteviews_chip_left_preview, null, false));
    }
}
