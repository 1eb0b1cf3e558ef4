package com.raccoon.widget.express.feature;

import android.content.Intent;

import com.google.gson.Gson;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.FontColorInfo;

public class ExpressSortFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("单号排序");
        vb.actionBtn.setText("排序");
        vb.actionBtn.setOnClickListener(new ActionClickListener(5, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.valueTv.setText(ExpressNumFeature.getNums(style).size() + " 个单号");
    }

    public void onSorted(Intent data) {
        ArrayList<String> nums = data.getStringArrayListExtra(ExpressNumFeature.KEY_NUMS);
        if (nums != null) {
            notifyStyle(ExpressNumFeature.KEY_NUMS, new Gson().toJson(nums));
        }
    }
}
