/*
 * Shows the discover page's back-to-top button once the list has scrolled past its third item, and
 * hides it otherwise.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.view.View;
import androidx.recyclerview.widget.*;
import unnamed.CommandRunnable;

public final class BackTopScrollListener extends RecyclerView.OnScrollListener {
    final DiscoverFragment fragment;

    public BackTopScrollListener(DiscoverFragment fragment) { this.fragment = fragment; }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) { recyclerView.post(new CommandRunnable(2, this, fragment)); }

    public static void handleScroll(BackTopScrollListener listener, DiscoverFragment fragment) {
        // For example, a first visible position of 3 shows the button and 2 hides it. The cast
        // needs a LinearLayoutManager, which DiscoverFragment sets.
        fragment.backTopBtn.setVisibility(((LinearLayoutManager) fragment.list.getLayoutManager()).findFirstVisibleItemPosition() > 2 ? View.VISIBLE : View.GONE);
    }
}
