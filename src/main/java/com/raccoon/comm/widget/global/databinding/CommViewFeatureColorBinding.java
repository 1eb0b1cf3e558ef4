/*
 * Binds the color feature row's views to final fields and adds one helper that paints a color into
 * the preview view. Instances come only from inflate, which hands the inflated view to the private
 * constructor for the lookups.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.TextView;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.view.ColorListPickerView;

public final class CommViewFeatureColorBinding extends BaseBinding {
    public final TextView titleTv, whiteBtn, moreBtn, resetBtn;
    public final View colorShowView;
    public final ColorListPickerView colorListView;

    private CommViewFeatureColorBinding(View v) {
        super(v);
        titleTv = v.findViewById(R.id.title_tv);
        whiteBtn = v.findViewById(R.id.white_btn);
        moreBtn = v.findViewById(R.id.more_btn);
        resetBtn = v.findViewById(R.id.reset_btn);
        colorShowView = v.findViewById(R.id.color_show_view);
        colorListView = v.findViewById(R.id.color_list_view);
    }

    public void showColor(int color) {
        // A color whose alpha byte is zero is made fully opaque unless it is exactly 0. For
        // example, 0x00FF0000 becomes 0xFFFF0000, while 0 is left as it is.
        if (color >>> 24 == 0 && color != 0) { color |= 0xFF000000; }
        colorShowView.setBackground(ColorListPickerView.swatch(color));
    }

    public static CommViewFeatureColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new CommViewFeatureColorBinding(inflater.inflate(R.layout.comm_view_feature_color, parent, attach));
    }
}
