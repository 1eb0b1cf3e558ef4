/*
 * Main screen with three tabs. Each tab's fragment is created on first use and is then hidden or
 * shown rather than replaced, so every page keeps its state. Tapping the tab of the page already
 * shown asks that page to go back to the top through IBackTop.
 */
package com.example.raccoon.dialogwidget.app.activity.main;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.*;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import unnamed.DispatchRunnable;

public class MainActivity extends BaseMainActivity {
    private final Fragment[] pages = new Fragment[3];
    private ViewGroup tabs;
    /**
     * -1 means no page is shown yet, so the first switch hides nothing.
     */
    private int currentPage = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabs = findViewById(R.id.main_tab_layout);
        for (int i = 0; i < 3; i++) {
            // Copied into an effectively final local so each listener keeps its own index.
            int page = i;
            tabs.getChildAt(i).setOnClickListener(v -> switchPage(page));
        }
        // Starts on the middle page, the favorites list.
        switchPage(1);
        getWindow().getDecorView().post(new DispatchRunnable(4, getFullyDrawnReporter()));
    }

    public void switchPage(int page) {
        if (page == currentPage) {
            if (pages[page] instanceof IBackTop backTop) { backTop.onBackTop(); }
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentPage >= 0) { transaction.hide(pages[currentPage]); }
        if (pages[page] == null) {
            // Index 0 is discover, 1 is favorites, and anything else is profile.
            pages[page] = page == 0 ? new DiscoverFragment() : page == 1 ? MainFavoriteFragment.Companion.newInstance() : new BaseProfileFragment();
            transaction.add(R.id.main_container, pages[page]);
        } else {
            transaction.show(pages[page]);
        }
        // commitNow applies the change before currentPage is updated, which keeps the field in
        // step with what is visible.
        transaction.commitNow();
        currentPage = page;
        // Tab i is the i-th child of the tab layout and must be a TextView; only the selected tab
        // gets the primary colour.
        for (int i = 0; i < 3; i++) { ((TextView) tabs.getChildAt(i)).setTextColor(getColor(i == page ? R.color.colorPrimary : R.color.text_sub)); }
    }
}
