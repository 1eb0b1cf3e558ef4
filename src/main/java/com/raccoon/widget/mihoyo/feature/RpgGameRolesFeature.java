package com.raccoon.widget.mihoyo.feature;

import android.view.View;

import com.raccoon.widget.mihoyo.activity.RpgChooseGameRoleActivity;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;

import unnamed.ActionClickListener;

public class RpgGameRolesFeature extends MihoyoGameRolesFeature {
    public RpgGameRolesFeature() {
        super("rpg", "星穹铁道角色", RpgChooseGameRoleActivity.class);
    }

    @Override
    protected void bindClick(ModuleFeatureActionBinding vb) {
        vb.actionBtn.setOnClickListener(new ActionClickListener(11, this));
    }

    public static void onRoleClick(RpgGameRolesFeature feature, View view) {
        feature.chooseRole();
    }
}
