/*
 * Defers one of two calls that take two arguments. Kind 0 applies a list to the widget center, and
 * any other kind shows the low-API design preview with a binding that was already inflated.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;

import java.util.List;

public final class BindRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BindRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppWidgetCenter.applyWidgetList((AppWidgetCenter) first, (List) second);
                return;
            default:
                // DesignRunnable's default branch inflates this binding and posts a kind 1
                // instance through BaseApplication.post, so the preview is attached in this later
                // step.
                WidgetDesignActivity.showLowApiPreview((WidgetDesignActivity) first, (ActivityDesignPreviewLowApiBinding) second);
        }
    }
}
