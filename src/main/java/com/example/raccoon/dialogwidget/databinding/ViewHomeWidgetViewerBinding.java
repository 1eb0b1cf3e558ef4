/*
 * Inflates the home widget viewer layout and keeps its two preview frames, each found once by id
 * in the private constructor. Callers get an instance only through the static inflate factory.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.*;
import android.widget.FrameLayout;
import com.example.raccoon.dialogwidget.R;

public final class ViewHomeWidgetViewerBinding {
    public final FrameLayout wrapWidgetPreview, wrapWidgetPreview2x1;

    private ViewHomeWidgetViewerBinding(View root) {
        wrapWidgetPreview = root.findViewById(R.id.wrap_widget_preview);
        wrapWidgetPreview2x1 = root.findViewById(R.id.wrap_widget_preview_2x1);
    }

    /**
     * When attachToParent is true and parent is given, LayoutInflater returns the parent, so both
     * lookups then search the parent's tree.
     */
    public static ViewHomeWidgetViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ViewHomeWidgetViewerBinding(inflater.inflate(R.layout.view_home_widget_viewer, parent, attachToParent));
    }
}
