/*
 * Settings row that edits the right_text style key read by SiteLogoWidget. handleClick opens an
 * edit dialog prefilled with the current text, or an empty string when none is stored.
 * onConfirmClick saves the dialog input under right_text, and onDialogClick only dismisses the
 * dialog.
 */
package com.raccoon.widget.pr.site.logo.feature;

import android.view.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class RightTextContentFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) { return FeatureViews.row(getContext(), "右侧文字", "编辑", new ClickRouter(18, this)); }

    public static void handleClick(RightTextContentFeature f, View v) {
        FeatureViews.editDialog(f.getContext(), "右侧文字", (String) f.getStyle().get("", String.class, "right_text"), false,
                new MiscDialogClickListener(17), new QuadrantActionHandler(17, f));
    }

    public static void onConfirmClick(RightTextContentFeature f, CommAlertDialog d, View v) { FeatureViews.saveInput(f, d, "right_text"); }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
