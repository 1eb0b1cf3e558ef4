/*
 * Binding for the added-widgets fragment. The constructor resolves the recycler, both text views
 * and the add layout by id from the inflated root. A missing id leaves its field null. inflate
 * passes parent and attachToParent straight to LayoutInflater.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.example.raccoon.dialogwidget.R;

public final class FragmentMainAddedBinding {
    private final View rootView;
    public final RecyclerView widgetRecyclerView;
    public final TextView editWidgetTipTv, myWidgetCountNumTv;
    public final LinearLayout addWidgetLayout;

    private FragmentMainAddedBinding(View root) {
        rootView = root;
        widgetRecyclerView = root.findViewById(R.id.widget_recycler_view);
        editWidgetTipTv = root.findViewById(R.id.edit_widget_tip_tv);
        addWidgetLayout = root.findViewById(R.id.add_widget_layout);
        myWidgetCountNumTv = root.findViewById(R.id.my_widget_count_num_tv);
    }

    public View getRoot() { return rootView; }

    public static FragmentMainAddedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentMainAddedBinding(inflater.inflate(R.layout.fragment_main_added, parent, attachToParent));
    }
}
