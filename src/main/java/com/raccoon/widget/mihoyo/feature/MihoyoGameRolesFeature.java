package com.raccoon.widget.mihoyo.feature;

import android.content.Intent;
import android.view.View;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.mihoyo.activity.GenshinChooseGameRoleActivity;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;

import java.util.*;

import unnamed.ClickRouter;
import unnamed.FontColorInfo;

public class MihoyoGameRolesFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    public final String game;
    public final String title;
    public final Class<?> chooser;

    public MihoyoGameRolesFeature() {
        this("genshin", "原神角色", GenshinChooseGameRoleActivity.class);
    }

    protected MihoyoGameRolesFeature(String game, String title, Class<?> chooser) {
        this.game = game;
        this.title = title;
        this.chooser = chooser;
    }

    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText(title);
        vb.actionBtn.setText("选择角色");
        bindClick(vb);
    }

    protected void bindClick(ModuleFeatureActionBinding vb) {
        vb.actionBtn.setOnClickListener(new ClickRouter(16, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        String name = (String) style.get("", String.class, game + "_role_name");
        vb.valueTv.setText(name.isEmpty() ? "未选择" : name + "  " + style.get("", String.class, game + "_role_uid"));
    }

    public static void handleClick(MihoyoGameRolesFeature feature, View view) {
        feature.chooseRole();
    }

    public void chooseRole() {
        getSuperFragment().startActivityForResult(new Intent(getContext(), chooser), (result, data) -> {
            Intent intent = (Intent) data;
            if ((Integer) result != -1 || intent == null) {
                return;
            }
            Map<String, Object> values = new HashMap<>();
            values.put(game + "_role_uid", intent.getStringExtra("role_uid"));
            values.put(game + "_role_name", intent.getStringExtra("role_name"));
            values.put(game + "_role_level", intent.getIntExtra("role_level", 0));
            notifyStyle(values);
        });
    }
}
