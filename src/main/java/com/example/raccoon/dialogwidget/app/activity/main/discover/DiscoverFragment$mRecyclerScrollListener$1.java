package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.view.View;
import androidx.recyclerview.widget.*;
import unnamed.CommandRunnable;

public final class DiscoverFragment$mRecyclerScrollListener$1 extends RecyclerView.OnScrollListener {
    final DiscoverFragment fragment;

    public DiscoverFragment$mRecyclerScrollListener$1(DiscoverFragment fragment) { this.fragment = fragment; }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) { recyclerView.post(new CommandRunnable(2, this, fragment)); }

    public static void handleScroll(DiscoverFragment$mRecyclerScrollListener$1 listener, DiscoverFragment fragment) {
        fragment.backTopBtn.setVisibility(((LinearLayoutManager) fragment.list.getLayoutManager()).findFirstVisibleItemPosition() > 2 ? View.VISIBLE : View.GONE);
    }
}
