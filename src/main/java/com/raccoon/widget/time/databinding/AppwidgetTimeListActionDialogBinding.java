/*
 * Inflates the add/edit dialog layout for a time-list entry and keeps its title field and date
 * view; inflate attaches nothing to a parent, so the caller places getRoot into a dialog.
 */
package com.raccoon.widget.time.databinding;

import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTimeListActionDialogBinding {
    private final View root;
    public final EditText titleEt;
    public final TextView dateTv;

    private AppwidgetTimeListActionDialogBinding(View root) {
        this.root = root;
        titleEt = root.findViewById(R.id.title_et);
        dateTv = root.findViewById(R.id.date_tv);
    }

    public View getRoot() { return root; }

    public static AppwidgetTimeListActionDialogBinding inflate(LayoutInflater inflater) {
        return new AppwidgetTimeListActionDialogBinding(inflater.inflate(R.layout.appwidget_time_list_action_dialog, null, false));
    }
}
