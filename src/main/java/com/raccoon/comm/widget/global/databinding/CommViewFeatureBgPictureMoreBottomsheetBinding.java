/*
 * Inflates the background picture bottom sheet layout and keeps its close view and list, each
 * found once by id.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureBgPictureMoreBottomsheetBinding extends BaseBinding {
    public final View close;
    public final RecyclerView recyclerView;

    private CommViewFeatureBgPictureMoreBottomsheetBinding(View v) {
        super(v);
        close = v.findViewById(R.id.close);
        recyclerView = v.findViewById(R.id.recycler_view);
    }

    /**
     * With no parent, the root's XML layout params are not applied; the caller attaches the view.
     */
    public static CommViewFeatureBgPictureMoreBottomsheetBinding inflate(LayoutInflater inflater) {
        return new CommViewFeatureBgPictureMoreBottomsheetBinding(inflater.inflate(R.layout.comm_view_feature_bg_picture_more_bottomsheet, null, false));
    }
}
