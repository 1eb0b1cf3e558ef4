package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

public final class ActivityQuickStartFragmentAlipayMiniAppBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final LinearLayout indexBar;
    public final Button refreshBtn;

    private ActivityQuickStartFragmentAlipayMiniAppBinding(LinearLayout rootView) {
        this.rootView = rootView;
        recyclerView = rootView.findViewById(R.id.recycler_view);
        indexBar = rootView.findViewById(R.id.index_bar);
        refreshBtn = rootView.findViewById(R.id.refresh_btn);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityQuickStartFragmentAlipayMiniAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ActivityQuickStartFragmentAlipayMiniAppBinding((LinearLayout) inflater.inflate(R.layout.activity_quick_start_fragment_alipay_mini_app, parent, attachToParent));
    }
}
