/*
 * Opens an edit dialog pre-filled with the feature's current "text_content". On confirm, it stores
 * the trimmed non-blank input back under that key through FeatureViews.saveInput.
 */
package com.raccoon.widget.text.dialog;

import android.content.Context;
import android.view.View;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class QuickEditContentDialog {
    public final BaseFeature feature;

    public QuickEditContentDialog(BaseFeature feature) { this.feature = feature; }

    public CommAlertDialog show(Context context) {
        return FeatureViews.editDialog(context, "编辑文字", (String) feature.getStyle().get("", String.class, "text_content"), false,
                null, new MultiTargetListener(13, this));
    }

    /**
     * Blank input leaves the dialog open and keeps the old text.
     */
    public static void onConfirmClick(QuickEditContentDialog f, CommAlertDialog d, View v) { FeatureViews.saveInput(f.feature, d, "text_content"); }
}
