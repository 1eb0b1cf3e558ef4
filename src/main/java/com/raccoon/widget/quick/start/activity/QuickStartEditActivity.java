package com.raccoon.widget.quick.start.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.xxxlin.core.activity.BaseActivity;
import com.xxxlin.core.utils.ToastUtils;

import java.util.*;

import unnamed.ActionHandler;
import unnamed.GroupItem;
import unnamed.ShortcutInfo;

public class QuickStartEditActivity extends BaseActivity implements ActionHandler.OnChooseListener {
    public static final int MAX = 8;
    public final List<Integer> ids = new ArrayList<>();
    public final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("编辑快捷方式");
        int[] given = getIntent().getIntArrayExtra("ids");
        if (given != null) {
            for (int id : given) {
                if (ShortcutInfo.find(id) != null) {
                    ids.add(id);
                }
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView chosen = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        chosen.setAdapter(adapter);
        chosen.setOnItemClickListener((parent, view, position, id) -> {
            ids.remove(position);
            refresh();
        });
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        Button done = new Button(this);
        done.setText(com.example.raccoon.dialogwidget.R.string.done);
        done.setOnClickListener(v -> {
            int[] result = new int[ids.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = ids.get(i);
            }
            setResult(RESULT_OK, new Intent().putExtra("ids", result));
            finish();
        });
        root.addView(chosen, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2));
        root.addView(done);
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new ActionHandler()).commitNow();
        }
        refresh();
    }

    void refresh() {
        names.clear();
        for (int id : ids) {
            names.add(ShortcutInfo.find(id).name);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShortcutChosen(GroupItem.ChildItem item) {
        int id = Integer.parseInt(item.value);
        if (ids.contains(id)) {
            ToastUtils.show("已添加");
        } else if (ids.size() >= MAX) {
            ToastUtils.show("最多添加" + MAX + "个");
        } else {
            ids.add(id);
            refresh();
        }
    }
}
