package com.raccoon.comm.widget.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.raccoon.dialogwidget.R;

import java.util.*;
import java.util.Arrays;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.DispatchCallback;
import unnamed.MultiTypeCallback;
import unnamed.RxSchedulerHolder;

public class MusicAppActivity extends PickerActivity {
    public static final Set<String> EXCLUDED_PACKAGES = new HashSet<>(Arrays.asList(
            "com.android.bluetooth", "com.android.server.telecom", "com.android.systemui", "com.android.settings"));

    public static final class AppItem {
        public CharSequence label;
        public CharSequence packageName;
        public char initial;
    }

    public static final class AppGroup {
        public char letter;
        public ArrayList<AppItem> apps;
    }

    public String keyword = "";
    private Disposable current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.pick_music_app);
        DispatchCallback picker = new DispatchCallback(10, this);
        adapter.onRowClick = (position, row) -> picker.onItemSelected(position, row.title.toString());
        enableSearch(text -> {
            keyword = text;
            load();
        });
        load();
    }

    private void load() {
        if (current != null) current.dispose();
        current = Observable.create(new MultiTypeCallback(11, this))
                .subscribeOn(Schedulers.io()).observeOn(RxSchedulerHolder.scheduler)
                .subscribe(groups -> showGroups((List<AppGroup>) groups), e -> Log.w("MusicAppActivity", "load apps", e));
        disposables.add(current);
    }

    void showGroups(List<AppGroup> groups) {
        ArrayList<PickerAdapter.Row> rows = new ArrayList<>();
        for (AppGroup group : groups) {
            rows.add(PickerAdapter.Row.header(String.valueOf(group.letter)));
            for (AppItem app : group.apps) {
                rows.add(new PickerAdapter.Row(false, app.label, app.packageName, app.packageName.toString(), null, app));
            }
        }
        adapter.setRows(rows);
        fillLetterBar(rows, (letter, index) -> scrollToHeader(index));
    }

    public static void onMusicAppSelected(MusicAppActivity activity, int position) {
        PickerAdapter.Row row = activity.adapter.rows.get(position);
        if (row.header) return;
        AppItem app = (AppItem) row.item;
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("pkg", app.packageName.toString())
                .putExtra("label", app.label.toString()));
        activity.finishAndRemoveTask();
    }
}
