package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;

import unnamed.DialogActionListener;
import unnamed.FeatureUtils;
import unnamed.FontColorInfo;
import unnamed.ThemeUtils;

public class CommTemplateString0Feature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public static final String KEY = "string_0";
    public final CharSequence title;
    public final String defaultText;

    public CommTemplateString0Feature(CharSequence title, String defaultText) {
        this.title = title;
        this.defaultText = defaultText;
    }

    public static String getText(FontColorInfo style, String def) {
        Object value = style.get(def, String.class, KEY);
        return value == null ? "" : value.toString();
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(v -> {
            CommAlertDialog dialog = FeatureUtils.editDialog(getContext(), null, getText(getStyle(), defaultText));
            dialog.setSecondlyBtn(R.string.done, new DialogActionListener(1, this, dialog));
            dialog.show();
            ThemeUtils.showSoftInput(dialog.getEditText());
        });
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.valueTv.setText(getText(style, defaultText));
    }
}
