package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

import net.margaritov.preference.colorpicker.ColorPickerView;

public final class CommDialogColorPickerBinding {
    private final LinearLayout rootView;
    public final ColorPickerView colorPickerView;
    public final View colorShowView;
    public final EditText colorCodeEt;

    private CommDialogColorPickerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        colorPickerView = rootView.findViewById(R.id.color_picker_view);
        colorShowView = rootView.findViewById(R.id.color_show_view);
        colorCodeEt = rootView.findViewById(R.id.color_code_et);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommDialogColorPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.comm_dialog_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CommDialogColorPickerBinding(root);
    }
}
