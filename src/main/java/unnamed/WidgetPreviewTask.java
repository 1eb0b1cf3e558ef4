package unnamed;

import android.content.Context;
import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.raccoon.comm.widget.sdk.*;

public final class WidgetPreviewTask implements Runnable {
    public final HomeWidgetViewer viewer;
    public final Class<?> widgetClass;
    public final int spanX;
    public final int spanY;

    public WidgetPreviewTask(HomeWidgetViewer viewer, Class<?> widgetClass, int spanX, int spanY) {
        this.viewer = viewer;
        this.widgetClass = widgetClass;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    @Override
    public void run() {
        Context context = viewer.getContext();
        WidgetInfo info = AppWidgetCenter.get().getWidgetInfo(widgetClass);
        RemoteViews views = null;
        try {
            SDKWidget widget = (SDKWidget) widgetClass.getDeclaredConstructor().newInstance();
            views = widget.onCreateRemoteViews(new DesignResource(context, null, info, new FontColorInfo(), 0, true));
        } catch (Exception e) {
            AppLogger.log(5, "WidgetPreviewTask", String.valueOf(e));
        }
        final RemoteViews rendered = views;
        viewer.post(() -> {
            ViewGroup target = spanX == 2 && spanY == 1 ? viewer.binding.wrapWidgetPreview2x1 : viewer.binding.wrapWidgetPreview;
            target.removeAllViews();
            View view;
            try {
                view = rendered != null ? rendered.apply(context, target) : null;
            } catch (Exception e) {
                view = null;
            }
            if (view == null) {
                TextView name = new TextView(context);
                name.setText(info.name);
                view = name;
            }
            target.addView(view);
        });
    }
}
