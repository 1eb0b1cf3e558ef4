package com.example.raccoon.dialogwidget.databinding;

import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

public final class FragmentDiscoverBinding {
    private final View rootView;
    public final TextView discoverSearchTv;
    public final TextView discoverHotWordBtn;
    public final TextView discoverCategoryBtn;
    public final RecyclerView discoverRecyclerView;
    public final TextView discoverBackTopBtn;

    private FragmentDiscoverBinding(View rootView) {
        this.rootView = rootView;
        discoverSearchTv = rootView.findViewById(R.id.discover_search_tv);
        discoverHotWordBtn = rootView.findViewById(R.id.discover_hot_word_btn);
        discoverCategoryBtn = rootView.findViewById(R.id.discover_category_btn);
        discoverRecyclerView = rootView.findViewById(R.id.discover_recycler_view);
        discoverBackTopBtn = rootView.findViewById(R.id.discover_back_top_btn);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentDiscoverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentDiscoverBinding(inflater.inflate(R.layout.fragment_discover, parent, attachToParent));
    }
}
