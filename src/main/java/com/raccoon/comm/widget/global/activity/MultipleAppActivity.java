package com.raccoon.comm.widget.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.example.raccoon.dialogwidget.R;

import java.util.*;

import unnamed.ActivityThreadHelper;
import unnamed.LauncherAppUtils;
import unnamed.MultiTargetListener;

public class MultipleAppActivity extends PickerActivity {
    public final ArrayList<String> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.pick_multiple_app);
        ArrayList<String> apps = getIntent().getStringArrayListExtra("apps");
        if (apps != null) picked.addAll(apps);
        setAction(R.string.done, v -> {
            setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("apps", picked));
            finishAndRemoveTask();
        });
        List<ResolveInfo> infos = LauncherAppUtils.getLauncherApps(this);
        ArrayList<String[]> apps2 = new ArrayList<>();
        for (ResolveInfo info : infos) {
            String label = info.activityInfo.applicationInfo.loadLabel(getPackageManager()).toString();
            String pkg = info.activityInfo.applicationInfo.packageName;
            char initial = ActivityThreadHelper.toPinyin(label).charAt(0);
            apps2.add(new String[]{initial < 'A' || initial > 'Z' ? "#" : String.valueOf(initial), label, pkg});
        }
        Collections.sort(apps2, (a, b) -> a[0].equals(b[0]) ? a[1].compareTo(b[1]) : a[0].compareTo(b[0]));
        ArrayList<PickerAdapter.Row> rows = new ArrayList<>();
        String letter = null;
        for (String[] app : apps2) {
            if (!app[0].equals(letter)) {
                letter = app[0];
                rows.add(PickerAdapter.Row.header(letter));
            }
            PickerAdapter.Row row = new PickerAdapter.Row(false, app[1], app[2], app[2], null, app[2]);
            row.checkable = true;
            row.checked = picked.contains(app[2]);
            rows.add(row);
        }
        adapter.setRows(rows);
        MultiTargetListener picker = new MultiTargetListener(1, this);
        adapter.onRowClick = (position, row) -> picker.onAppSelected(position, row.title.toString());
        fillLetterBar(rows, (l, index) -> scrollToHeader(index));
    }

    public static void onAppPicked(MultipleAppActivity activity, int position) {
        PickerAdapter.Row row = activity.adapter.rows.get(position);
        if (row.header) return;
        String pkg = (String) row.item;
        row.checked = !row.checked;
        if (row.checked) {
            if (!activity.picked.contains(pkg)) activity.picked.add(pkg);
        } else {
            activity.picked.remove(pkg);
        }
        activity.adapter.notifyItemChanged(position);
    }
}
