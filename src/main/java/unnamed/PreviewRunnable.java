/*
 * Deferred call to WidgetDesignActivity.showPreview. The target must be that activity and the view
 * an Android View, or the casts throw when run.
 */
package unnamed;

import android.view.View;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;

public final class PreviewRunnable implements Runnable {
    private final Object target;
    private final Object view;

    public PreviewRunnable(int kind, Object target, Object view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public void run() { WidgetDesignActivity.showPreview((WidgetDesignActivity) target, (View) view); }
}
