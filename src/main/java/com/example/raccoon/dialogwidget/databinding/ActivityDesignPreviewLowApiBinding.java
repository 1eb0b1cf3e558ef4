package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

public final class ActivityDesignPreviewLowApiBinding {
    private final TextView rootView;
    public final TextView lowApiTipTv;

    private ActivityDesignPreviewLowApiBinding(TextView rootView) {
        this.rootView = rootView;
        this.lowApiTipTv = rootView;
    }

    public static ActivityDesignPreviewLowApiBinding inflate(LayoutInflater inflater) {
        return new ActivityDesignPreviewLowApiBinding((TextView) inflater.inflate(R.layout.activity_design_preview_low_api, null, false));
    }

    public TextView getRoot() {
        return rootView;
    }
}
