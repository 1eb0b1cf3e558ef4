/*
 * Shows word groups in a bottom sheet and exposes listener and dialog, which ActionClickListener2
 * receives through this holder.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.raccoon.comm.widget.global.extend.ExpandableList;
import java.util.ArrayList;

public final class WordPoolHolder {
    public interface OnItemSelectedListener {
        void onItemSelected(String value);
    }

    public OnItemSelectedListener listener;
    public Dialog dialog;

    public void show(Context context, ArrayList<ExpandableList.Group> groups, OnItemSelectedListener l) {
        var list = new ExpandableList(context);
        // listener is assigned only after the sheet shows, and each call replaces both dialog and
        // listener.
        list.setGroups(groups, new ActionClickListener2(5, this, groups));
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(list);
        dialog.show();
        // The wrapper dismisses the sheet before forwarding the chosen value to l.
        listener = value -> {
            dialog.dismiss();
            l.onItemSelected(value);
        };
    }
}
