/*
 * Inflates the quick-start mini app layout and keeps its list, index bar and refresh button, each
 * found once by id. BaseBinding keeps the root.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.example.raccoon.dialogwidget.R;

public final class ActivityQuickStartFragmentAlipayMiniAppBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout indexBar;
    public final Button refreshBtn;

    private ActivityQuickStartFragmentAlipayMiniAppBinding(View v) {
        super(v);
        recyclerView = v.findViewById(R.id.recycler_view);
        indexBar = v.findViewById(R.id.index_bar);
        refreshBtn = v.findViewById(R.id.refresh_btn);
    }

    /**
     * When attach is true and a parent is given, LayoutInflater returns the parent, so the lookups
     * and getRoot then refer to the parent.
     */
    public static ActivityQuickStartFragmentAlipayMiniAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ActivityQuickStartFragmentAlipayMiniAppBinding(inflater.inflate(R.layout.activity_quick_start_fragment_alipay_mini_app, parent, attach));
    }
}
