/*
 * Binding for one favorite-widget row. The constructor resolves the name, install and more text
 * views by id from the inflated root. inflate passes its parent and attach flag straight to
 * LayoutInflater.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.*;
import android.widget.TextView;
import com.example.raccoon.dialogwidget.R;

public final class ItemFavoriteWidgetBinding {
    private final View rootView;
    public final TextView nameTv, installTv, moreTv;

    private ItemFavoriteWidgetBinding(View root) {
        rootView = root;
        nameTv = root.findViewById(R.id.name_tv);
        installTv = root.findViewById(R.id.install_tv);
        moreTv = root.findViewById(R.id.more_tv);
    }

    public View getRoot() { return rootView; }

    public static ItemFavoriteWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemFavoriteWidgetBinding(inflater.inflate(R.layout.item_favorite_widget, parent, attachToParent));
    }
}
