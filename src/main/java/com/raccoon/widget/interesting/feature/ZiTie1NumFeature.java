/*
 * Settings row that edits "zitie_num" through a text input dialog; onConfirmClick parses the entry
 * and stores it only when it is between 1 and 20.
 */
package com.raccoon.widget.interesting.feature;

import android.view.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;
import unnamed.*;

public class ZiTie1NumFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return FeatureViews.row(getContext(), "每行字数", "修改", v -> {
            CommAlertDialog dialog = FeatureViews.editDialog(getContext(), "每行字数", String.valueOf(getStyle().get(1, Integer.class, "zitie_num")),
                    true, new DiscoverDialogClickListener(8), null);
            // The confirm listener is set afterwards because it needs the dialog instance that
            // editDialog returns.
            dialog.setSecondlyBtnOnClickEvent(new ActionClickListener2(5, dialog, this));
        });
    }

    public static void onConfirmClick(CommAlertDialog inputDialog, ZiTie1NumFeature f, CommAlertDialog d, View v) {
        try {
            int num = Integer.parseInt(FeatureViews.input(inputDialog));
            // e.g. "0", "21" or "abc" all reach the toast and leave the dialog open, while "5" is
            // saved and the dialog closes.
            if (num >= 1 && num <= 20) {
                inputDialog.dismiss();
                f.notifyStyle("zitie_num", num);
                return;
            }
        } catch (NumberFormatException ignored) {
        }
        ToastUtils.show("请输入 1 到 20");
    }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
