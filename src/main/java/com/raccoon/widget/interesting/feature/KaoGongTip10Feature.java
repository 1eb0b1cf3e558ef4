package com.raccoon.widget.interesting.feature;

import android.view.View;
import android.widget.CheckBox;

import com.raccoon.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;

import unnamed.ClickRouter;
import unnamed.WidgetActionClickListener;
import unnamed.WidgetOptionClickListener;

public class KaoGongTip10Feature extends KaoGongTipBaseFeature {
    @Override
    protected void bindItem(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding) {
        binding.textTv.setOnClickListener(new WidgetActionClickListener(3, this, binding));
        binding.checkbox.setOnClickListener(new WidgetOptionClickListener(5, binding.checkbox, this));
    }

    @Override
    protected View.OnClickListener settingListener() {
        return new ClickRouter(13, this);
    }

    public static void onItemClick(KaoGongTip10Feature feature, AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding, View view) {
        feature.onItem(binding);
    }

    public static void onCheckBoxClick(CheckBox checkBox, KaoGongTip10Feature feature, View view) {
        feature.onCheck(checkBox);
    }

    public static void handleClick(KaoGongTip10Feature feature, View view) {
        feature.editTitle(null);
    }
}
