package com.raccoon.widget.interesting.feature;

import android.text.InputType;
import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;

import unnamed.ActionClickListener2;
import unnamed.BaseFeature;
import unnamed.DiscoverDialogClickListener;

public class ZiTie1NumFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "每行字数");
        FeatureViews.button(row, "修改", v -> {
            CommAlertDialog dialog = new CommAlertDialog(getContext(), true).setTitle("每行字数").setCancelable(true);
            dialog.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            dialog.getEditText().setText(String.valueOf(getStyle().get(1, Integer.class, "zitie_num")));
            dialog.setFirstBtn(android.R.string.cancel, new DiscoverDialogClickListener(8));
            dialog.setSecondlyBtn(android.R.string.ok, new ActionClickListener2(5, dialog, this));
            dialog.show();
        });
        return row;
    }

    public static void onConfirmClick(CommAlertDialog inputDialog, ZiTie1NumFeature feature, CommAlertDialog dialog, View view) {
        try {
            int num = Integer.parseInt(inputDialog.getEditText().getText().toString().trim());
            if (num < 1 || num > 20) {
                ToastUtils.show("请输入 1 到 20");
                return;
            }
            inputDialog.dismiss();
            feature.notifyStyle("zitie_num", num);
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入 1 到 20");
        }
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
