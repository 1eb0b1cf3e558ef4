package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

public final class FragmentMainAddedBinding {
    private final LinearLayout rootView;
    public final RecyclerView widgetRecyclerView;
    public final TextView editWidgetTipTv;
    public final LinearLayout addWidgetLayout;
    public final TextView myWidgetCountNumTv;

    private FragmentMainAddedBinding(LinearLayout rootView) {
        this.rootView = rootView;
        widgetRecyclerView = rootView.findViewById(R.id.widget_recycler_view);
        editWidgetTipTv = rootView.findViewById(R.id.edit_widget_tip_tv);
        addWidgetLayout = rootView.findViewById(R.id.add_widget_layout);
        myWidgetCountNumTv = rootView.findViewById(R.id.my_widget_count_num_tv);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMainAddedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_main_added, parent, attachToParent));
    }

    public static FragmentMainAddedBinding bind(View view) {
        return new FragmentMainAddedBinding((LinearLayout) view);
    }
}
