package com.raccoon.widget.target.feature;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;

import unnamed.BaseFeature;

public class TargetFeature extends BaseFeature {

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "目标");
        FeatureViews.button(row, "名称", v -> edit("target_title", false));
        FeatureViews.button(row, "目标次数", v -> edit("target_total", true));
        return row;
    }

    private void edit(String key, boolean number) {
        CommAlertDialog dialog = new CommAlertDialog(getContext(), true).setTitle(number ? "目标次数" : "名称").setCancelable(true);
        dialog.getEditText().setText(String.valueOf(getStyle().get(number ? 100 : "目标", number ? Integer.class : String.class, key)));
        if (number) {
            dialog.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        dialog.setFirstBtn(android.R.string.cancel, null);
        dialog.setSecondlyBtn(android.R.string.ok, (d, v) -> {
            String text = d.getEditText().getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            d.dismiss();
            notifyStyle(key, number ? (Object) Integer.parseInt(text) : text);
        });
        dialog.show();
    }
}
