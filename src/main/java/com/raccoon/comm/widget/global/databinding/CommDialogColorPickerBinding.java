/*
 * Inflates the color picker dialog layout and keeps the picker view, the color preview view and
 * the color code field, each found once by id.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.EditText;
import com.example.raccoon.dialogwidget.R;
import net.margaritov.preference.colorpicker.ColorPickerView;

public final class CommDialogColorPickerBinding extends BaseBinding {
    public final ColorPickerView colorPickerView;
    public final View colorShowView;
    public final EditText colorCodeEt;

    private CommDialogColorPickerBinding(View v) {
        super(v);
        colorPickerView = v.findViewById(R.id.color_picker_view);
        colorShowView = v.findViewById(R.id.color_show_view);
        colorCodeEt = v.findViewById(R.id.color_code_et);
    }

    /**
     * With no parent, the root's XML layout params are not applied; the caller attaches the view.
     */
    public static CommDialogColorPickerBinding inflate(LayoutInflater inflater) {
        return new CommDialogColorPickerBinding(inflater.inflate(R.layout.comm_dialog_color_picker, null, false));
    }
}
