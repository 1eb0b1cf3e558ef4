package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

public final class ItemFavoriteWidgetBinding {
    private final LinearLayout rootView;
    public final TextView nameTv;
    public final TextView installTv;
    public final TextView moreTv;

    private ItemFavoriteWidgetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        nameTv = rootView.findViewById(R.id.name_tv);
        installTv = rootView.findViewById(R.id.install_tv);
        moreTv = rootView.findViewById(R.id.more_tv);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFavoriteWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemFavoriteWidgetBinding((LinearLayout) inflater.inflate(R.layout.item_favorite_widget, parent, attachToParent));
    }
}
