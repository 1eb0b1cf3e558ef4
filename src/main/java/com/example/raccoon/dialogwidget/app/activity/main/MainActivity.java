package com.example.raccoon.dialogwidget.app.activity.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;

/** The launcher: three pages, discover (0), favourites (1) and profile (2), under one switcher. */
public class MainActivity extends BaseMainActivity {

    private final Fragment[] pages = new Fragment[3];
    private TextView[] tabs;
    private int currentPage = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabs = new TextView[]{binding.tabDiscover, binding.tabFavorite, binding.tabProfile};
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(v -> switchPage(page));
        }
        switchPage(1);
    }

    public void switchPage(int page) {
        if (page == currentPage) {
            if (pages[page] instanceof IBackTop) {
                ((IBackTop) pages[page]).onBackTop();
            }
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentPage >= 0) {
            transaction.hide(pages[currentPage]);
        }
        if (pages[page] == null) {
            pages[page] = page == 0 ? new DiscoverFragment()
                    : page == 1 ? MainFavoriteFragment.Companion.newInstance() : new BaseProfileFragment();
            transaction.add(R.id.main_container, pages[page]);
        } else {
            transaction.show(pages[page]);
        }
        transaction.commitNow();
        currentPage = page;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this, i == page ? R.color.colorPrimary : R.color.text_sub));
        }
    }
}
