/*
 * Holds the views of a feature row with a title, a value text, clear and action buttons and a
 * preview image. They are looked up once from the inflated view. AbsCommLaunchFeature and
 * AbsCommPictureFeature fill this row.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureF2ActionBinding extends BaseBinding {
    public final TextView titleTv, valueTv, clearBtn, actionBtn;
    public final ImageView previewImg;

    private CommViewFeatureF2ActionBinding(View v) {
        super(v);
        titleTv = v.findViewById(R.id.title_tv);
        valueTv = v.findViewById(R.id.value_tv);
        clearBtn = v.findViewById(R.id.clear_btn);
        actionBtn = v.findViewById(R.id.action_btn);
        previewImg = v.findViewById(R.id.preview_img);
    }

    /**
     * LayoutInflater.inflate returns parent itself when attach is true and parent is set. In that
     * case the lookups search the whole parent, and BaseBinding receives parent rather than the
     * row's root.
     */
    public static CommViewFeatureF2ActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new CommViewFeatureF2ActionBinding(inflater.inflate(R.layout.comm_view_feature_f2_action, parent, attach));
    }
}
