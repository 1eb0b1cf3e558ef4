/*
 * Inflates the multi-line edit dialog layout and keeps its title, text field and two buttons, each
 * found once by id.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;

public final class CommDialogMultiEditBinding extends BaseBinding {
    public final TextView titleTv;
    public final EditText txtEt;
    public final Button firstBtn, secondlyBtn;

    private CommDialogMultiEditBinding(View v) {
        super(v);
        titleTv = v.findViewById(R.id.title_tv);
        txtEt = v.findViewById(R.id.txt_et);
        firstBtn = v.findViewById(R.id.first_btn);
        secondlyBtn = v.findViewById(R.id.secondly_btn);
    }

    /**
     * With no parent, the root's XML layout params are not applied; the caller attaches the view.
     */
    public static CommDialogMultiEditBinding inflate(LayoutInflater inflater) {
        return new CommDialogMultiEditBinding(inflater.inflate(R.layout.comm_dialog_multi_edit, null, false));
    }
}
