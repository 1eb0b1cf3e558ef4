package com.raccoon.widget.mihoyo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.raccoon.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.raccoon.widget.mihoyo.MihoyoAccount;
import com.xxxlin.core.activity.BaseActivity;
import com.xxxlin.core.utils.ToastUtils;

import java.util.*;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.MultiTargetListener;
import unnamed.RxSchedulerHolder;

public class GenshinChooseGameRoleActivity extends BaseActivity {
    public final List<GameRoleList.Role> roles = new ArrayList<>();
    public ArrayAdapter<GameRoleList.Role> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择原神角色");
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, roles);
        listView.setAdapter(adapter);
        MultiTargetListener listener = new MultiTargetListener(6, this);
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(roles.get(position), view, position));
        setContentView(listView);
        load(this, "genshin");
    }

    static void load(BaseActivity activity, String game) {
        if (!MihoyoAccount.isLogin()) {
            ToastUtils.show("请先登录米哈游账号");
            return;
        }
        Single.fromCallable(() -> MihoyoAccount.loadRoles(game)).subscribeOn(Schedulers.io()).observeOn(RxSchedulerHolder.scheduler)
                .subscribe(list -> {
                    if (activity instanceof GenshinChooseGameRoleActivity) {
                        GenshinChooseGameRoleActivity a = (GenshinChooseGameRoleActivity) activity;
                        a.roles.clear();
                        a.roles.addAll(list.list);
                        a.adapter.notifyDataSetChanged();
                    } else {
                        ((RpgChooseGameRoleActivity) activity).show(list.list);
                    }
                }, e -> ToastUtils.show("角色获取失败：" + e.getMessage()));
    }

    public static void onItemClick(GenshinChooseGameRoleActivity activity, View view, GameRoleList.Role role, int position) {
        activity.setResult(RESULT_OK, resultOf(role));
        activity.finish();
    }

    static Intent resultOf(GameRoleList.Role role) {
        return new Intent().putExtra("role_uid", role.gameUid).putExtra("role_name", role.nickname)
                .putExtra("role_region", role.regionName).putExtra("role_level", role.level);
    }
}
