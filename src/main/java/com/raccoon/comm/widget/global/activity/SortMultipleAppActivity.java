/*
 * Lets the user reorder the packages from the apps extra, shown with label and icon, and returns
 * the new order under apps. A background source built with this activity fills the items list.
 * ignoreElements waits only for completion, after which the rows are added on the main thread with
 * each AppEntry as the row item. enableSort returns their package names.
 */
package com.raccoon.comm.widget.global.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.example.raccoon.dialogwidget.R;
import java.util.ArrayList;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.*;

public class SortMultipleAppActivity extends PickerActivity {
    public static final class AppEntry {
        public String label;
        public Drawable icon;
        public String packageName;
    }

    /**
     * Filled by the background source and read on the main thread only after the source completes.
     */
    public final ArrayList<AppEntry> items = new ArrayList<>();
    public final ArrayList<String> packages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.sort_app);
        packages.addAll(getIntent().getStringArrayListExtra("apps"));
        enableSort("apps", item -> ((AppEntry) item).packageName);
        // setLoading lets onDestroy dispose the job before it finishes.
        setLoading(Observable.create(new QuadrantActionHandler(0, this)).ignoreElements().subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.main).subscribe(() -> {
                    for (AppEntry entry : items) { adapter.add(entry.label, null, entry, entry.icon); }
                    adapter.notifyDataSetChanged();
                }, Throwable::printStackTrace));
    }
}
