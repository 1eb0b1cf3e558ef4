package unnamed;

import android.content.DialogInterface;

public final class HolderDialogListener implements DialogInterface.OnClickListener {
    public final DialogHolder holder;
    public final int action;

    public HolderDialogListener(DialogHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (action == 1) {
            holder.confirmDelete();
        }
    }
}
