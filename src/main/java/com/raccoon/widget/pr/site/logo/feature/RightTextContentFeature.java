package com.raccoon.widget.pr.site.logo.feature;

import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;

import unnamed.BaseFeature;
import unnamed.ClickRouter;
import unnamed.MiscDialogClickListener;
import unnamed.QuadrantActionHandler;

public class RightTextContentFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "右侧文字");
        FeatureViews.button(row, "编辑", new ClickRouter(18, this));
        return row;
    }

    public static void handleClick(RightTextContentFeature feature, View view) {
        FeatureViews.editDialog(feature.getContext(), "右侧文字", (String) feature.getStyle().get("", String.class, "right_text"), false,
                new MiscDialogClickListener(17), new QuadrantActionHandler(17, feature));
    }

    public static void onConfirmClick(RightTextContentFeature feature, CommAlertDialog dialog, View view) {
        String text = FeatureViews.input(dialog);
        if (text != null) {
            dialog.dismiss();
            feature.notifyStyle("right_text", text);
        }
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
