/*
 * Renders a widget class preview into a HomeWidgetViewer: run creates the widget through its
 * no-argument constructor and builds RemoteViews with default design settings. It then posts
 * inflation to the viewer, into the 2x1 or standard container.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.raccoon.comm.widget.sdk.*;

public final class WidgetPreviewTask implements Runnable {
    private final HomeWidgetViewer viewer;
    private final Class<?> widgetClass;
    private final boolean small;

    public WidgetPreviewTask(HomeWidgetViewer viewer, Class<?> widgetClass, int spanX, int spanY) {
        this.viewer = viewer;
        this.widgetClass = widgetClass;
        // Only a 2 by 1 span uses the small container; 2x2 or 4x1 use the standard one.
        small = spanX == 2 && spanY == 1;
    }

    @Override
    public void run() {
        var context = viewer.getContext();
        try {
            // If creation fails the container is left as it was; if apply fails after
            // removeAllViews, it stays empty.
            var views = ((SDKWidget) widgetClass.getDeclaredConstructor().newInstance()).onCreateRemoteViews(
                    new DesignResource(context, null, AppWidgetCenter.get().getWidgetInfo(widgetClass), new FontColorInfo(), 0, true));
            viewer.post(() -> {
                var target = small ? viewer.binding.wrapWidgetPreview2x1 : viewer.binding.wrapWidgetPreview;
                target.removeAllViews();
                try {
                    target.addView(views.apply(context, target));
                } catch (Exception ignored) { }
            });
        } catch (Exception ignored) { }
    }
}
