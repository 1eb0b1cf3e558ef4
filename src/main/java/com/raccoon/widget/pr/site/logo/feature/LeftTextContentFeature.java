/*
 * Settings row that edits the left_text style key read by SiteLogoWidget. handleClick opens an
 * edit dialog prefilled with the current text, or an empty string when none is stored.
 * onConfirmClick saves the dialog input under left_text, and onDialogClick only dismisses the
 * dialog.
 */
package com.raccoon.widget.pr.site.logo.feature;

import android.view.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class LeftTextContentFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) { return FeatureViews.row(getContext(), "左侧文字", "编辑", new ClickRouter(14, this)); }

    public static void handleClick(LeftTextContentFeature f, View v) {
        FeatureViews.editDialog(f.getContext(), "左侧文字", (String) f.getStyle().get("", String.class, "left_text"), false,
                new MiscDialogClickListener(13), new QuadrantActionHandler(11, f));
    }

    public static void onConfirmClick(LeftTextContentFeature f, CommAlertDialog d, View v) { FeatureViews.saveInput(f, d, "left_text"); }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
