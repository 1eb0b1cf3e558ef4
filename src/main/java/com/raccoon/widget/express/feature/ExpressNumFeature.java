package com.raccoon.widget.express.feature;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;
import com.xxxlin.core.utils.ToastUtils;

import java.util.*;

import unnamed.DispatchClickListener;
import unnamed.FeatureUtils;
import unnamed.FontColorInfo;

public class ExpressNumFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    public static final String KEY_NUMS = "express_nums";

    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("快递单号");
        vb.actionBtn.setText("添加单号");
        vb.actionBtn.setOnClickListener(new DispatchClickListener(8, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        List<String> nums = getNums(style);
        vb.valueTv.setText(nums.isEmpty() ? "暂无单号" : String.join("\n", nums));
    }

    public static List<String> getNums(FontColorInfo style) {
        List<String> nums = new Gson().fromJson((String) style.get("[]", String.class, KEY_NUMS), new TypeToken<List<String>>() {
        }.getType());
        return nums == null ? new ArrayList<>() : nums;
    }

    public static void onNumClick(ExpressNumFeature feature, View view) {
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
        dialog.setTitle("添加快递单号").setFirstBtn("取消", new FeatureUtils(0))
                .setSecondlyBtn(com.example.raccoon.dialogwidget.R.string.done, (d, v) -> feature.addNum(d)).show();
    }

    void addNum(CommAlertDialog dialog) {
        String num = dialog.getEditText().getText().toString().trim();
        if (!num.matches("[A-Za-z0-9]{5,30}")) {
            ToastUtils.show("请输入正确的快递单号");
            return;
        }
        List<String> nums = getNums(getStyle());
        if (!nums.contains(num)) {
            nums.add(num);
        }
        dialog.dismiss();
        notifyStyle(KEY_NUMS, new Gson().toJson(nums));
    }
}
