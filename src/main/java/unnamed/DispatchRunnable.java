/*
 * Dispatches one of seven deferred actions by kind, and most of them are single calls on the
 * target. Kind 3 is the exception: it runs the whole read loop of an event stream connection on
 * this thread, reconnecting with backoff and carrying the last event id from one attempt to the
 * next.
 */
package unnamed;

import androidx.activity.FullyDrawnReporter;

import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.launchdarkly.eventsource.ReadyState;
import com.raccoon.comm.widget.global.feature.CommBluetoothPermissionFeature;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.sentence.activity.LyricsViewModel;

import java.io.File;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppWidgetCenter.handleFile((File) target);
                return;
            case 1:
                BgRunActivity.runDeferred((BgRunActivity) target);
                return;
            case 2:
                ((CommBluetoothPermissionFeature) target)
                        .notifyStyle();
                return;
            case 3:
                StreamConnection source = (StreamConnection) target;
                // The same counter, starting at 0, is passed to every connect call and to the
                // backoff wait, so the next attempt sees any value that one attempt stores.
                AtomicLong lastEventId = new AtomicLong();
                int connectionAttempt = 0;
                try {
                    // Keeps reconnecting until the thread is interrupted or the source is shut down
                    while (!Thread.currentThread().isInterrupted() && source.readyState.get() != ReadyState.SHUTDOWN) {
                        // The first pass connects at once and sets the attempt count to 1. Later
                        // passes let maybeWaitWithBackoff wait and return the next attempt number;
                        // after the first drop, for example, it receives 1.
                        if (connectionAttempt == 0) {
                            connectionAttempt++;
                        } else {
                            connectionAttempt = source.maybeWaitWithBackoff(connectionAttempt, lastEventId.get());
                        }
                        source.connect(lastEventId);
                    }
                } catch (RejectedExecutionException e) {
                    // A RejectedExecutionException ends the loop. The call reference is cleared
                    // and the exception is only logged at debug level, so run() returns normally.
                    source.call = null;
                    source.logger.debug("Rejected execution exception ignored: {}", e);
                }
                break;
            case 4:
                ((FullyDrawnReporter) target).fullyDrawnReported();
                return;
            case 5:
                LyricsViewModel.refreshLyrics((LyricsViewModel) target);
                return;
            default:
                ((Function0) target).invoke();
                return;
        }
    }
}
