/*
 * Shows installed apps under letter headers, with a tappable letter index bar, loaded on a
 * background thread. onCreate builds an Observable from a handler object, subscribes on the io
 * scheduler and delivers on the main scheduler back to this activity as its Observer. onSubscribe
 * passes the Disposable to setLoading so onDestroy can cancel the job. onNext rebuilds the list
 * and the index bar from a list of AppGroup, and onAppPicked scrolls a given position to the top.
 */
package com.raccoon.comm.widget.global.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import java.util.*;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.*;

public class AppListActivity extends PickerActivity implements Observer<Object> {
    public static class AppItem {
        public CharSequence label, packageName;
        public char initial;
    }

    public static final class AppInfo extends AppItem { }

    /**
     * One letter and its apps; addGroup turns it into one header row plus one row per app.
     */
    public static final class AppGroup {
        public char letter;
        public ArrayList<AppInfo> apps;
    }

    /**
     * Row clicks use a listener built from the adapter and the row item instead of the base
     * onRowClick callback.
     */
    public static final class AppListAdapter extends PickerAdapter {
        public final AppListActivity activity;

        AppListAdapter(AppListActivity activity) { this.activity = activity; }

        @Override
        protected View.OnClickListener clickListener(Object item, RecyclerView.ViewHolder holder) { return new WidgetFavoriteClickListener(1, this, item); }
    }

    public String searchText = "";
    public Observable<Object> observable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.pick_app);
        // The inherited field is reassigned as well, so addGroup, clear and onAppPicked work on
        // the adapter that is actually shown.
        recyclerView.setAdapter(adapter = new AppListAdapter(this));
        setAction(R.string.search, v -> new CommAlertDialog(this, true)
                .setSecondlyBtn(R.string.search, new AppListSearchListener(this)).show());
        observable = Observable.create(new QuadrantActionHandler(1, this));
        // The Disposable arrives in onSubscribe, which stores it through setLoading.
        observable.subscribeOn(Schedulers.io()).observeOn(RxSchedulers.main).subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) { setLoading(d); }

    @Override
    public void onNext(Object groups) {
        // Clearing the adapter and the bar first stops a repeated emission from duplicating rows
        // or letters.
        adapter.clear();
        LinearLayout bar = findViewById(R.id.letter_bar);
        bar.removeAllViews();
        MultiTargetListener letterPick = new MultiTargetListener(0, this);
        for (AppGroup group : (List<AppGroup>) groups) {
            TextView letter = new TextView(this);
            String text = String.valueOf(group.letter);
            // Read before addGroup, so it is the index of this group's header row. For example, if
            // the first group has 3 apps, the second letter's header sits at 4.
            int at = adapter.items.size();
            letter.setText(text);
            letter.setOnClickListener(v -> letterPick.onAppSelected(at, text));
            bar.addView(letter);
            addGroup(group.letter, group.apps);
        }
        // One full refresh after all groups are in, because rows were added straight to the lists.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) { e.printStackTrace(); }

    @Override
    public void onComplete() { }

    /**
     * An offset of 0 puts the row at the top edge instead of just scrolling it into view. The cast
     * relies on the LinearLayoutManager that PickerActivity sets.
     */
    public static void onAppPicked(AppListActivity activity, int position) {
        ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
