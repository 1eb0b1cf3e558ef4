/*
 * Edits an ordered list of shortcut ids. The top list shows the chosen shortcuts, and the
 * ActionHandler fragment below offers more through onShortcutChosen. The done button returns the
 * ids as an int array extra. refresh rebuilds the list labels from ids after every change.
 */
package com.raccoon.widget.quick.start.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.widget.weather.api.ModuleApi;
import com.xxxlin.core.activity.BaseActivity;
import java.util.*;
import unnamed.*;

public class QuickStartEditActivity extends BaseActivity implements ActionHandler.OnChooseListener {
    public final List<Integer> ids = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setTitle("编辑快捷方式");
        // The launching intent must carry an int array under ids. Ids with no ShortcutInfo are
        // dropped here, so refresh can read a name for each one that remains.
        Arrays.stream(getIntent().getIntArrayExtra("ids")).filter(id -> ShortcutInfo.find(id) != null).forEach(ids::add);
        var chosen = ModuleApi.fill(new ListView(this), 1);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        chosen.setAdapter(adapter);
        chosen.setOnItemClickListener((p, v, i, id) -> {
            // i is an int, so this calls List.remove(int index) and removes the tapped row, not
            // remove(Object), which would search for that id value.
            ids.remove(i);
            refresh();
        });
        var container = ModuleApi.fill(new FrameLayout(this), 2);
        container.setId(View.generateViewId());
        setContentView(ModuleApi.column(chosen, container, ModuleApi.button(this, getString(R.string.done), v -> {
            setResult(RESULT_OK, new Intent().putExtra("ids", ids.stream().mapToInt(i -> i).toArray()));
            finish();
        })));
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy. commitNow adds it synchronously.
        if (state == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new ActionHandler()).commitNow();
        }
        refresh();
    }

    void refresh() {
        adapter.clear();
        ids.forEach(id -> adapter.add(ShortcutInfo.find(id).name));
    }

    public void onShortcutChosen(GroupItem.ChildItem item) {
        int id = Integer.parseInt(item.value);
        // contains compares the boxed id by equals, so a shortcut already in the list is refused
        // with a toast. item.value must parse as an int, or parseInt throws.
        if (ids.contains(id)) {
            toast("已添加");
        } else {
            ids.add(id);
            refresh();
        }
    }
}
