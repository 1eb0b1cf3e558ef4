/*
 * Inflates the seek bar control layout and keeps its title, value text, minus and plus buttons and
 * the seek bar, each found once by id.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;

public final class CommViewControlSeekbarBinding extends BaseBinding {
    public final TextView titleTv, valueTv;
    public final View minusBtn, plusBtn;
    public final SeekBar indicatorSeekBar;

    private CommViewControlSeekbarBinding(View v) {
        super(v);
        titleTv = v.findViewById(R.id.title_tv);
        valueTv = v.findViewById(R.id.value_tv);
        minusBtn = v.findViewById(R.id.minus_btn);
        plusBtn = v.findViewById(R.id.plus_btn);
        indicatorSeekBar = v.findViewById(R.id.indicator_seek_bar);
    }

    /**
     * When attach is true and a parent is given, LayoutInflater returns the parent, so the lookups
     * then search the parent's tree.
     */
    public static CommViewControlSeekbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new CommViewControlSeekbarBinding(inflater.inflate(R.layout.comm_view_control_seekbar, parent, attach));
    }
}
