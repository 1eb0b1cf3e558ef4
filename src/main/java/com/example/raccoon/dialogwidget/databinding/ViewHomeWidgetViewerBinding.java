package com.example.raccoon.dialogwidget.databinding;

import android.view.*;
import android.widget.FrameLayout;

import com.example.raccoon.dialogwidget.R;

public final class ViewHomeWidgetViewerBinding {
    private final View rootView;
    public final FrameLayout wrapWidgetPreview;
    public final FrameLayout wrapWidgetPreview2x1;

    private ViewHomeWidgetViewerBinding(View rootView) {
        this.rootView = rootView;
        wrapWidgetPreview = rootView.findViewById(R.id.wrap_widget_preview);
        wrapWidgetPreview2x1 = rootView.findViewById(R.id.wrap_widget_preview_2x1);
    }

    public View getRoot() {
        return rootView;
    }

    public static ViewHomeWidgetViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ViewHomeWidgetViewerBinding(inflater.inflate(R.layout.view_home_widget_viewer, parent, attachToParent));
    }
}
