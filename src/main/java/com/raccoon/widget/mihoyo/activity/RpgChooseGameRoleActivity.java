package com.raccoon.widget.mihoyo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.raccoon.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.xxxlin.core.activity.BaseActivity;
import com.xxxlin.core.utils.ToastUtils;

import java.util.*;

import unnamed.DispatchClickListener;

public class RpgChooseGameRoleActivity extends BaseActivity {
    public final List<GameRoleList.Role> roles = new ArrayList<>();
    public ListView listView;
    public ArrayAdapter<GameRoleList.Role> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择星穹铁道角色");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, roles);
        listView.setAdapter(adapter);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new DispatchClickListener(17, this));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(ok);
        setContentView(root);
        GenshinChooseGameRoleActivity.load(this, "rpg");
    }

    void show(List<GameRoleList.Role> list) {
        roles.clear();
        roles.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public static void onRoleChooseClick(RpgChooseGameRoleActivity activity, View view) {
        int position = activity.listView.getCheckedItemPosition();
        if (position < 0 || position >= activity.roles.size()) {
            ToastUtils.show("请选择一个角色");
            return;
        }
        activity.setResult(RESULT_OK, GenshinChooseGameRoleActivity.resultOf(activity.roles.get(position)));
        activity.finish();
    }
}
