/*
 * Inflates the alert dialog layout and keeps its title, message, close button, text field, content
 * frame, button row and three buttons, each found once by id.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;

public final class CommDialogAlertBinding extends BaseBinding {
    public final TextView titleTv, msgTv, closeBtn;
    public final EditText txtEt;
    public final FrameLayout contentLayout;
    public final LinearLayout btnLayout;
    public final Button firstBtn, secondlyBtn, thirdBtn;

    private CommDialogAlertBinding(View v) {
        super(v);
        titleTv = v.findViewById(R.id.title_tv);
        msgTv = v.findViewById(R.id.msg_tv);
        closeBtn = v.findViewById(R.id.close_btn);
        txtEt = v.findViewById(R.id.txt_et);
        contentLayout = v.findViewById(R.id.content_layout);
        btnLayout = v.findViewById(R.id.btn_layout);
        firstBtn = v.findViewById(R.id.first_btn);
        secondlyBtn = v.findViewById(R.id.secondly_btn);
        thirdBtn = v.findViewById(R.id.third_btn);
    }

    /**
     * Inflated with no parent, so the root's XML layout params are not applied and the caller
     * attaches the view itself.
     */
    public static CommDialogAlertBinding inflate(LayoutInflater inflater) {
        return new CommDialogAlertBinding(inflater.inflate(R.layout.comm_dialog_alert, null, false));
    }
}
