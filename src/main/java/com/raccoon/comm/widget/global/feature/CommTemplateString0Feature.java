/*
 * Base text feature that shows a string stored under a key and edits it in a dialog with a text
 * box. The kind number is passed to the dialog's done listener, and subclasses choose their own
 * kind and key through the package-private constructor.
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;
import unnamed.*;

public class CommTemplateString0Feature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public final CharSequence title;
    public final String defaultText;
    /**
     * Passed unchanged to DialogActionListener; the public constructor uses 1.
     */
    private final int kind;
    private final String key;

    public CommTemplateString0Feature(CharSequence title, String defaultText) { this(title, defaultText, 1, "string_0"); }

    CommTemplateString0Feature(CharSequence title, String defaultText, int kind, String key) {
        this.title = title;
        this.defaultText = defaultText;
        this.kind = kind;
        this.key = key;
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(v -> {
            CommAlertDialog dialog = new CommAlertDialog(getContext(), true).setCanceledOnTouchOutside(true)
                    .setTitle(R.string.edit_text).setFirstBtn(R.string.cancel, null);
            // Pre-fills the editor with the text currently shown, not the stored value, so the
            // default text is offered when nothing has been saved.
            dialog.getEditText().setText(vb.valueTv.getText());
            dialog.setSecondlyBtn(R.string.done, new DialogActionListener(kind, this, dialog)).show();
            // Called after show() so the edit box is attached before the soft keyboard is
            // requested for it.
            ThemeUtils.showSoftInput(dialog.getEditText());
        });
    }

    @Override
    public void onStyleChange(FontColorInfo style) { vb.valueTv.setText((String) style.get(defaultText, String.class, key)); }
}
