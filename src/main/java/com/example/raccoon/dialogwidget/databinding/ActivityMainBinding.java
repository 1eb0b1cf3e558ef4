package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final TextView tabDiscover;
    public final TextView tabFavorite;
    public final TextView tabProfile;

    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tabDiscover = rootView.findViewById(R.id.tab_discover);
        tabFavorite = rootView.findViewById(R.id.tab_favorite);
        tabProfile = rootView.findViewById(R.id.tab_profile);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.activity_main, parent, attachToParent));
    }

    public static ActivityMainBinding bind(View view) {
        return new ActivityMainBinding((LinearLayout) view);
    }
}
