/*
 * Preview container whose binding is attached to this view. setWidget clears both preview wrappers
 * at once and then posts a ViewRunnable with the widget class, which runs later on this view's
 * message queue.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.example.raccoon.dialogwidget.databinding.ViewHomeWidgetViewerBinding;
import unnamed.ViewRunnable;

public class HomeWidgetViewer extends FrameLayout {
    public final ViewHomeWidgetViewerBinding binding;

    public HomeWidgetViewer(Context context) {
        super(context);
        binding = ViewHomeWidgetViewerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setWidget(Class<?> widgetClass) {
        binding.wrapWidgetPreview.removeAllViews();
        binding.wrapWidgetPreview2x1.removeAllViews();
        post(new ViewRunnable(1, this, widgetClass));
    }
}
