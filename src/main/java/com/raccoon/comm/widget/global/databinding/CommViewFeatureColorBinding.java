package com.raccoon.comm.widget.global.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.view.ColorListPickerView;

public final class CommViewFeatureColorBinding {
    private final LinearLayout rootView;
    public final TextView titleTv;
    public final View colorShowView;
    public final TextView whiteBtn;
    public final TextView moreBtn;
    public final TextView resetBtn;
    public final ColorListPickerView colorListView;

    private CommViewFeatureColorBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleTv = rootView.findViewById(R.id.title_tv);
        colorShowView = rootView.findViewById(R.id.color_show_view);
        whiteBtn = rootView.findViewById(R.id.white_btn);
        moreBtn = rootView.findViewById(R.id.more_btn);
        resetBtn = rootView.findViewById(R.id.reset_btn);
        colorListView = rootView.findViewById(R.id.color_list_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public void showColor(int color) {
        if (color >>> 24 == 0 && color != 0) {
            color |= 0xFF000000;
        }
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        d.setStroke(2, 0xFFCCCCCC);
        colorShowView.setBackground(d);
        colorListView.setSelectedColor(color);
    }

    public static CommViewFeatureColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.comm_view_feature_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CommViewFeatureColorBinding(root);
    }
}
