/*
 * Shows a Dialog built from the multi-edit layout, with the given title and cancel and done
 * buttons. Cancel is wired at construction through ActionClickListener with code 3. Done has no
 * listener until setConfirmClick is called, so confirming does nothing before then.
 */
package com.raccoon.comm.widget.global.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommDialogMultiEditBinding;
import unnamed.ActionClickListener;

public class CommDialog {
    public final CommDialogMultiEditBinding binding;
    public final Dialog dialog;

    public CommDialog(Context context, CharSequence title) {
        binding = CommDialogMultiEditBinding.inflate(LayoutInflater.from(context));
        binding.titleTv.setText(title);
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        binding.firstBtn.setText(R.string.cancel);
        // The listener gets this CommDialog, which gives it access to dialog and binding.
        binding.firstBtn.setOnClickListener(new ActionClickListener(3, this));
        binding.secondlyBtn.setText(R.string.done);
    }

    public CommDialog setConfirmClick(View.OnClickListener listener) {
        // Replaces any earlier confirm listener. The listener must dismiss the dialog itself if it
        // should close.
        binding.secondlyBtn.setOnClickListener(listener);
        return this;
    }

    public CommDialog show() {
        dialog.show();
        return this;
    }
}
