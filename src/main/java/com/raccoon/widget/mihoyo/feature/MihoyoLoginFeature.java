package com.raccoon.widget.mihoyo.feature;

import android.content.Intent;
import android.view.View;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.mihoyo.MihoyoAccount;
import com.raccoon.widget.mihoyo.activity.MihoyoLoginActivity;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;

import unnamed.DispatchClickListener;
import unnamed.FontColorInfo;

public class MihoyoLoginFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("米哈游账号");
        vb.actionBtn.setOnClickListener(new DispatchClickListener(13, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        boolean login = MihoyoAccount.isLogin();
        vb.valueTv.setText(login ? "已登录" : "未登录");
        vb.actionBtn.setText(login ? "退出登录" : "登录");
    }

    public static void onLoginFeatureClick(MihoyoLoginFeature feature, View view) {
        if (MihoyoAccount.isLogin()) {
            MihoyoAccount.setCookie("");
            feature.notifyStyle("mihoyo_login", false);
            return;
        }
        feature.getSuperFragment().startActivityForResult(new Intent(feature.getContext(), MihoyoLoginActivity.class),
                (result, data) -> feature.notifyStyle("mihoyo_login", MihoyoAccount.isLogin()));
    }
}
