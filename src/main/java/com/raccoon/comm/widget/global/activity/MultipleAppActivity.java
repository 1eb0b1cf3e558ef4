/*
 * Lists launcher apps with a check mark and returns the checked package names. picked starts from
 * the apps extra. onAppPicked toggles one package in it and flips the mark in that row's text. The
 * done action returns picked as the apps extra.
 */
package com.raccoon.comm.widget.global.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import com.example.raccoon.dialogwidget.R;
import java.util.*;
import unnamed.*;

public class MultipleAppActivity extends PickerActivity {
    /**
     * Checked package names: the ones passed in first, then each new check appended. This list is
     * what done returns.
     */
    public final ArrayList<String> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.pick_multiple_app);
        picked.addAll(getIntent().getStringArrayListExtra("apps"));
        setAction(R.string.done, v -> finishWith(new Intent().putStringArrayListExtra("apps", picked)));
        for (ResolveInfo info : (List<ResolveInfo>) LauncherAppUtils.getLauncherApps(this)) {
            String pkg = info.activityInfo.packageName;
            // Row text starts with the mark and a space, which onAppPicked relies on when it
            // replaces the first character.
            adapter.add((picked.contains(pkg) ? "☑ " : "☐ ") + info.loadLabel(getPackageManager()), pkg, pkg);
        }
        adapter.onRowClick = (position, item) -> new MultiTargetListener(1, this).onAppSelected(position, item.toString());
    }

    public static void onAppPicked(MultipleAppActivity activity, int position) {
        PickerAdapter adapter = activity.adapter;
        String pkg = (String) adapter.items.get(position);
        // remove returns true only if the package was already checked, so pick is true only for an
        // unchecked one. For example, tapping an unchecked app adds it and its row turns to ☑.
        boolean pick = !activity.picked.remove(pkg);
        if (pick) { activity.picked.add(pkg); }
        // substring(1) drops only the old mark, so the space, label and package line stay.
        adapter.texts.set(position, (pick ? "☑" : "☐") + adapter.texts.get(position).toString().substring(1));
        adapter.notifyItemChanged(position);
    }
}
