package com.raccoon.widget.interesting.feature;

import android.view.View;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;

import unnamed.FontColorInfo;
import unnamed.MiscDialogClickListener;
import unnamed.WidgetOptionClickListener;
import unnamed.WidgetTodoClickListener;

public class KaoGongTip3Feature extends KaoGongTipBaseFeature {
    @Override
    protected void bindItem(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding) {
        binding.textTv.setOnClickListener(new WidgetOptionClickListener(7, this, binding));
        binding.checkbox.setOnClickListener(v -> onCheck(binding.checkbox));
    }

    @Override
    protected View.OnClickListener settingListener() {
        return new WidgetTodoClickListener(7, this, getStyle());
    }

    public static void onItemClick(KaoGongTip3Feature feature, AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding, View view) {
        feature.onItem(binding);
    }

    public static void onSettingClick(KaoGongTip3Feature feature, FontColorInfo style, View view) {
        feature.editTitle(new MiscDialogClickListener(11));
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
