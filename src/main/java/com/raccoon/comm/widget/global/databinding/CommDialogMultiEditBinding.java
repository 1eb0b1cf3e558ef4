package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class CommDialogMultiEditBinding {
    private final View rootView;
    public final TextView titleTv;
    public final EditText txtEt;
    public final Button firstBtn;
    public final Button secondlyBtn;

    private CommDialogMultiEditBinding(View rootView) {
        this.rootView = rootView;
        titleTv = rootView.findViewById(R.id.title_tv);
        txtEt = rootView.findViewById(R.id.txt_et);
        firstBtn = rootView.findViewById(R.id.first_btn);
        secondlyBtn = rootView.findViewById(R.id.secondly_btn);
    }

    public View getRoot() {
        return rootView;
    }

    public static CommDialogMultiEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CommDialogMultiEditBinding(inflater.inflate(R.layout.comm_dialog_multi_edit, parent, attachToParent));
    }
}
