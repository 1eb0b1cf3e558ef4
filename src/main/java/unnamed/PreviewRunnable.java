package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;

public final class PreviewRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object view;

    public PreviewRunnable(int kind, Object target, Object view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 4) {
            WidgetDesignActivity.showPreview((WidgetDesignActivity) target, (View) view);
        }
    }
}
