/*
 * Binding for a layout whose root is a single TextView, so the root and lowApiTipTv are the same
 * view. Inflating with a null parent ignores the root's XML layout params, and the cast fails if
 * the layout root is ever not a TextView.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;
import com.example.raccoon.dialogwidget.R;

public final class ActivityDesignPreviewLowApiBinding {
    public final TextView lowApiTipTv;

    private ActivityDesignPreviewLowApiBinding(TextView root) { lowApiTipTv = root; }

    public static ActivityDesignPreviewLowApiBinding inflate(LayoutInflater inflater) {
        return new ActivityDesignPreviewLowApiBinding((TextView) inflater.inflate(R.layout.activity_design_preview_low_api, null, false));
    }

    public TextView getRoot() { return lowApiTipTv; }
}
