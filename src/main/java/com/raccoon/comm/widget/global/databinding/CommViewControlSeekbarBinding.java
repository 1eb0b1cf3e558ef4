package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class CommViewControlSeekbarBinding {
    private final LinearLayout rootView;
    public final TextView titleTv;
    public final View minusBtn;
    public final SeekBar indicatorSeekBar;
    public final View plusBtn;
    public final TextView valueTv;

    private CommViewControlSeekbarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleTv = rootView.findViewById(R.id.title_tv);
        minusBtn = rootView.findViewById(R.id.minus_btn);
        indicatorSeekBar = rootView.findViewById(R.id.indicator_seek_bar);
        plusBtn = rootView.findViewById(R.id.plus_btn);
        valueTv = rootView.findViewById(R.id.value_tv);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommViewControlSeekbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.comm_view_control_seekbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CommViewControlSeekbarBinding(root);
    }
}
