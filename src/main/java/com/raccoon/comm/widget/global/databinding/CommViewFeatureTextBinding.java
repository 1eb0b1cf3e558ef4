/*
 * Holds a feature row with a title and two value TextViews. All three are looked up once from the
 * inflated view.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.TextView;
import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureTextBinding extends BaseBinding {
    public final TextView titleTv, valueTv, value2Tv;

    private CommViewFeatureTextBinding(View v) {
        super(v);
        titleTv = v.findViewById(R.id.title_tv);
        valueTv = v.findViewById(R.id.value_tv);
        value2Tv = v.findViewById(R.id.value2_tv);
    }

    /**
     * When attach is true, the lookups run on parent, because inflate returns parent in that case.
     */
    public static CommViewFeatureTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new CommViewFeatureTextBinding(inflater.inflate(R.layout.comm_view_feature_text, parent, attach));
    }
}
