/*
 * Runs one of three two-argument actions by kind. Kind 1 sizes the home screen widget preview to
 * the widget's grid span and then starts building the preview on the shared executor.
 */
package unnamed;

import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.raccoon.comm.widget.global.db.entities.SentenceCategoryDto;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.sentence.activity.LyricsViewModel;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppWidgetCenter.refreshWidget((AppWidgetCenter) first, (Class<?>) second);
                return;
            case 1:
                HomeWidgetViewer viewer = (HomeWidgetViewer) first;
                Class<?> widgetClass = (Class<?>) second;
                // 矫正宽高比
                com.raccoon.comm.widget.sdk.WidgetInfo widgetInfo = AppWidgetCenter.get().getWidgetInfo(widgetClass);
                // spanX and spanY must be nonzero because the measured size is divided by them.
                // Before layout, both measures are 0 and every size below becomes 0.
                int width = viewer.getMeasuredWidth();
                int height = viewer.getMeasuredHeight();
                int cellWidth = width / widgetInfo.spanX;
                int cellHeight = height / widgetInfo.spanY;
                int cellSize = Math.min(cellWidth, cellHeight);
                if (widgetInfo.spanX == 4) {
                    cellSize = Math.min(cellSize, cellWidth);
                } else if (widgetInfo.spanX == 2 && widgetInfo.spanY == 1) {
                    // A 2x1 widget's square cell is cut to 95 percent. For an 800x400 viewer the
                    // cells are 400 and 400, so cellSize becomes 380 and widthSize 760.
                    cellSize = (int) (cellSize * 0.95F);
                }
                int widthSize = cellSize * widgetInfo.spanX;
                // Only the 2x1 wrapper gets the computed width, with wrap-content height. Every
                // other span fills its parent, so widthSize matters only for 2x1.
                if (widgetInfo.spanX == 2 && widgetInfo.spanY == 1) {
                    ViewGroup.LayoutParams params2x1 = viewer.binding.wrapWidgetPreview2x1.getLayoutParams();
                    params2x1.width = widthSize;
                    params2x1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    viewer.binding.wrapWidgetPreview2x1.setLayoutParams(params2x1);
                } else {
                    ViewGroup.LayoutParams params = viewer.binding.wrapWidgetPreview.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    viewer.binding.wrapWidgetPreview.setLayoutParams(params);
                }
                // 预览
                AppExecutors.instance.executor.execute(
                        new WidgetPreviewTask(viewer, widgetClass, widgetInfo.spanX, widgetInfo.spanY));
                return;
            default:
                LyricsViewModel.applyCategory((SentenceCategoryDto) first, (LyricsViewModel) second);
        }
    }
}
