/*
 * When the dialog it listens to is dismissed, clears holder.historyDialog, so CloseClickListener
 * then does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class HistoryDismissListener implements DialogInterface.OnDismissListener {
    private final DialogHolder holder;

    public HistoryDismissListener(DialogHolder holder) { this.holder = holder; }

    @Override
    public void onDismiss(DialogInterface dialog) { holder.historyDialog = null; }
}
