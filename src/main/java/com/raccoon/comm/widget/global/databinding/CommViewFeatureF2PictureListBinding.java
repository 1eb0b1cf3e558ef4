/*
 * Holds the views of a picture-list feature row: a title, more and add buttons, and a RecyclerView
 * for the pictures. All are looked up once from the inflated view.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureF2PictureListBinding extends BaseBinding {
    public final TextView titleTv, moreBtn, addBtn;
    public final RecyclerView pictureRecyclerView;

    private CommViewFeatureF2PictureListBinding(View v) {
        super(v);
        titleTv = v.findViewById(R.id.title_tv);
        moreBtn = v.findViewById(R.id.more_btn);
        addBtn = v.findViewById(R.id.add_btn);
        pictureRecyclerView = v.findViewById(R.id.picture_recycler_view);
    }

    /**
     * parent and attach go straight to LayoutInflater.inflate. When attach is true, the view
     * handed on is parent rather than the row.
     */
    public static CommViewFeatureF2PictureListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new CommViewFeatureF2PictureListBinding(inflater.inflate(R.layout.comm_view_feature_f2_picture_list, parent, attach));
    }
}
