package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class CommDialogAlertBinding {
    private final View rootView;
    public final TextView titleTv;
    public final TextView msgTv;
    public final EditText txtEt;
    public final FrameLayout contentLayout;
    public final LinearLayout btnLayout;
    public final Button firstBtn;
    public final Button secondlyBtn;
    public final Button thirdBtn;
    public final TextView closeBtn;

    private CommDialogAlertBinding(View rootView) {
        this.rootView = rootView;
        titleTv = rootView.findViewById(R.id.title_tv);
        msgTv = rootView.findViewById(R.id.msg_tv);
        txtEt = rootView.findViewById(R.id.txt_et);
        contentLayout = rootView.findViewById(R.id.content_layout);
        btnLayout = rootView.findViewById(R.id.btn_layout);
        firstBtn = rootView.findViewById(R.id.first_btn);
        secondlyBtn = rootView.findViewById(R.id.secondly_btn);
        thirdBtn = rootView.findViewById(R.id.third_btn);
        closeBtn = rootView.findViewById(R.id.close_btn);
    }

    public View getRoot() {
        return rootView;
    }

    public static CommDialogAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CommDialogAlertBinding(inflater.inflate(R.layout.comm_dialog_alert, parent, attachToParent));
    }
}
