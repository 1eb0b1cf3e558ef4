/*
 * Click handler that dismisses the holder's history dialog when one is set, and otherwise does
 * nothing.
 */
package unnamed;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    private final DialogHolder holder;

    public CloseClickListener(DialogHolder holder) { this.holder = holder; }

    @Override
    public void onClick(View view) {
        if (holder.historyDialog != null) {
            holder.historyDialog.dismiss();
        }
    }
}
