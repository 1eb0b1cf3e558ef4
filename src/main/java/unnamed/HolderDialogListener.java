/*
 * Dialog button handler that dismisses the clicked dialog, then calls the holder's confirmDelete,
 * which dismisses the holder's own dialog if one is set.
 */
package unnamed;

import android.content.DialogInterface;

public final class HolderDialogListener implements DialogInterface.OnClickListener {
    private final DialogHolder holder;

    public HolderDialogListener(DialogHolder holder, int action) { this.holder = holder; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        holder.confirmDelete();
    }
}
