/*
 * Posts one of seven view or widget actions by kind and casts the target for each branch. Besides
 * forwarding to single calls, it hides a progress bar, registers a clock's settings observer, or
 * starts a background task with a Context.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.interesting.MuYuWidget;
import com.raccoon.widget.picture.feature.MIUINewImageFeature;
import com.raccoon.widget.picture.feature.NewImageFeature;
import com.xxxlin.core.widget.FixTextClock;
import com.xxxlin.core.widget.SettingsObserver;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppWidgetCenter.runUpdate((AppWidgetCenter) target);
                return;
            case 1:
                ((ContentLoadingProgressBar) target).setVisibility(View.GONE);
                return;
            case 2:
                // Kind 2 registers the clock's observer for the system settings URI and all its
                // descendant URIs. If the observer is null, nothing is registered.
                FixTextClock textClock = (FixTextClock) target;
                SettingsObserver observer = textClock.settingsObserver;
                ContentResolver resolver = textClock.getContext().getContentResolver();
                if (observer != null) {
                    resolver.registerContentObserver(
                            Settings.System.CONTENT_URI, true, observer);
                }
                return;
            case 3:
                MIUINewImageFeature.reloadImage((MIUINewImageFeature) target);
                return;
            case 4:
                MuYuWidget.refreshState((MuYuWidget) target);
                return;
            case 5:
                NewImageFeature.reloadImage((NewImageFeature) target);
                return;
            default:
                // The default branch builds a new executor on each run, with no core threads, at
                // most one worker, an unbounded queue and zero keep-alive. Its single worker runs
                // DeferredTask kind 7 with the Context and ends once the queue is idle.
                new ThreadPoolExecutor(
                        0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()).execute(new DeferredTask(7, (Context) target));
        }
    }
}
