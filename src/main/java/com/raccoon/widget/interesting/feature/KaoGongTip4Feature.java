package com.raccoon.widget.interesting.feature;

import android.view.View;
import android.widget.CheckBox;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;

import unnamed.CheckInDialogClickListener;
import unnamed.FontColorInfo;
import unnamed.WidgetActionClickListener;
import unnamed.WidgetFavoriteClickListener;
import unnamed.WidgetTodoClickListener;

public class KaoGongTip4Feature extends KaoGongTipBaseFeature {
    @Override
    protected void bindItem(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding) {
        binding.textTv.setOnClickListener(new WidgetFavoriteClickListener(3, this, binding));
        binding.checkbox.setOnClickListener(new WidgetActionClickListener(5, binding.checkbox, this));
    }

    @Override
    protected View.OnClickListener settingListener() {
        return new WidgetTodoClickListener(8, this, getStyle());
    }

    public static void onItemClick(KaoGongTip4Feature feature, AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding, View view) {
        feature.onItem(binding);
    }

    public static void onCheckBoxClick(CheckBox checkBox, KaoGongTip4Feature feature, View view) {
        feature.onCheck(checkBox);
    }

    public static void onSettingClick(KaoGongTip4Feature feature, FontColorInfo style, View view) {
        feature.editTitle(new CheckInDialogClickListener(13));
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
