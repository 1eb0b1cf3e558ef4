package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;

import unnamed.*;

public class CommTemplateString3Feature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public final CharSequence title;
    public final String defaultText;

    public CommTemplateString3Feature(CharSequence title, String defaultText) {
        this.title = title;
        this.defaultText = defaultText;
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(v -> {
            CommAlertDialog dialog = FeatureUtils.editDialog(getContext(), null, vb.valueTv.getText());
            dialog.setSecondlyBtn(R.string.done, new DialogActionListener(2, this, dialog)).show();
            ThemeUtils.showSoftInput(dialog.getEditText());
        });
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.valueTv.setText((String) style.get(defaultText, String.class, "string_3"));
    }
}
