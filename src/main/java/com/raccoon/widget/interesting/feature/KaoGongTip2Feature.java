package com.raccoon.widget.interesting.feature;

import android.view.View;
import android.widget.CheckBox;

import com.raccoon.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;

import unnamed.FontColorInfo;
import unnamed.WidgetActionClickListener;
import unnamed.WidgetOptionClickListener;
import unnamed.WidgetSettingClickListener;

public class KaoGongTip2Feature extends KaoGongTipBaseFeature {
    @Override
    protected void bindItem(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding) {
        binding.textTv.setOnClickListener(new WidgetActionClickListener(4, this, binding));
        binding.checkbox.setOnClickListener(new WidgetOptionClickListener(6, binding.checkbox, this));
    }

    @Override
    protected View.OnClickListener settingListener() {
        return new WidgetSettingClickListener(8, this, getStyle());
    }

    public static void onItemClick(KaoGongTip2Feature feature, AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding, View view) {
        feature.onItem(binding);
    }

    public static void onCheckBoxClick(CheckBox checkBox, KaoGongTip2Feature feature, View view) {
        feature.onCheck(checkBox);
    }

    public static void onSettingClick(KaoGongTip2Feature feature, FontColorInfo style, View view) {
        feature.editTitle(null);
    }
}
