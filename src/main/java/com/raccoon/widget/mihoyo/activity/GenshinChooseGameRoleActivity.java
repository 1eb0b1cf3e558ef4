/*
 * Lists the account's roles for one game and returns the picked role to the caller as role_uid,
 * role_name and role_level extras. onCreate creates the ListView, then build creates the adapter
 * and calls load. load replaces the roles list from the network and refreshes the adapter.
 * Subclasses override build to change the game, the layout and how a choice is confirmed.
 */
package com.raccoon.widget.mihoyo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import com.raccoon.comm.widget.global.app.bean.mihoyo.GameRoleList.Role;
import com.raccoon.widget.mihoyo.MihoyoAccount;
import com.raccoon.widget.weather.api.ModuleApi;
import com.xxxlin.core.activity.BaseActivity;
import java.util.*;
import unnamed.MultiTargetListener;

public class GenshinChooseGameRoleActivity extends BaseActivity {
    public final List<Role> roles = new ArrayList<>();
    public ArrayAdapter<Role> adapter;
    public ListView listView;

    protected void onCreate(Bundle state) {
        super.onCreate(state);
        listView = new ListView(this);
        // listView must exist before build runs, and the adapter is attached only afterward. This
        // order is needed because build creates the adapter and may wrap listView in a larger
        // layout.
        setContentView(build());
        listView.setAdapter(adapter);
    }

    View build() {
        setTitle("选择原神角色");
        // The adapter is backed by the roles list itself, so load only has to edit roles and call
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, roles);
        var listener = new MultiTargetListener(6, this);
        listView.setOnItemClickListener((p, v, i, id) -> listener.onItemClick(roles.get(i), v, i));
        load("genshin");
        return listView;
    }

    void load(String game) {
        // Without a stored cookie, nothing is requested and the list stays empty.
        if (!MihoyoAccount.isLogin()) {
            toast("请先登录");
            return;
        }
        ModuleApi.io(() -> MihoyoAccount.loadRoles(game)).subscribe(r -> {
            roles.clear();
            roles.addAll(r.list);
            adapter.notifyDataSetChanged();
        }, e -> toast("角色获取失败：" + e.getMessage()));
    }

    public static void onItemClick(GenshinChooseGameRoleActivity a, View v, Role role, int i) {
        a.setResult(RESULT_OK, resultOf(role));
        a.finish();
    }

    static Intent resultOf(Role role) {
        return new Intent().putExtra("role_uid", role.gameUid).putExtra("role_name", role.nickname).putExtra("role_level", role.level);
    }
}
