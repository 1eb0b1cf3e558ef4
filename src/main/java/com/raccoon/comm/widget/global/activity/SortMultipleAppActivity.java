package com.raccoon.comm.widget.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.QuadrantActionHandler;
import unnamed.RxSchedulerHolder;

public class SortMultipleAppActivity extends PickerActivity {
    public static final class AppEntry {
        public String label;
        public Drawable icon;
        public String packageName;
    }

    public final ArrayList<AppEntry> items = new ArrayList<>();

    public final ArrayList<String> packages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.sort_app);
        ArrayList<String> apps = getIntent().getStringArrayListExtra("apps");
        if (apps != null) packages.addAll(apps);
        setAction(R.string.done, v -> {
            ArrayList<String> result = new ArrayList<>();
            for (AppEntry entry : items) result.add(entry.packageName);
            setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("apps", result));
            finishAndRemoveTask();
        });
        enableDrag(items);
        disposables.add(Observable.create(new QuadrantActionHandler(0, this))
                .subscribeOn(Schedulers.io()).observeOn(RxSchedulerHolder.scheduler)
                .subscribe(x -> {
                }, e -> Log.w("SortMultipleApp", "load apps", e), this::showItems));
    }

    void showItems() {
        ArrayList<PickerAdapter.Row> rows = new ArrayList<>();
        for (AppEntry entry : items) {
            rows.add(new PickerAdapter.Row(false, entry.label, entry.packageName, null, entry.icon, entry));
        }
        adapter.setRows(rows);
    }
}
