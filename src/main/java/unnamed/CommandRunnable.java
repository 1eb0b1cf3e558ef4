/*
 * Defers one of four calls that each take a target and a second argument, chosen by the kind code
 * given at construction. run() casts both arguments to the types that branch needs before passing
 * them on.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.discover.BackTopScrollListener;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.mihoyo.activity.MihoyoWebActivity;

public final class CommandRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CommandRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppWidgetCenter.handleKey((AppWidgetCenter) first, (String) second);
                return;
            case 1:
                CallbackHolder holder = (CallbackHolder) first;
                String comment = (String) second;
                // Kind 1 passes the comment string to the holder's handler. Any Exception the
                // handler throws goes to the holder's reportError and does not escape run(), so
                // the thread that runs this task never sees it.
                try {
                    holder.handler.onComment(comment);
                } catch (Exception e) {
                    holder.reportError(e);
                }
                return;
            case 2:
                BackTopScrollListener.handleScroll(
                        (BackTopScrollListener) first,
                        (DiscoverFragment) second);
                return;
            default:
                MihoyoWebActivity.handleResult((MihoyoWebActivity) first, (String) second);
                return;
        }
    }
}
