/*
 * Base screen for the pickers: a title, a close button, an optional action button and an optional
 * search field above a RecyclerView backed by a PickerAdapter. Subclasses call super.onCreate
 * first, then fill the adapter directly or through load. load runs a source on the io scheduler
 * and refills the adapter on the main thread. loading tracks at most one background job; starting
 * another or destroying the activity disposes the previous one.
 */
package com.raccoon.comm.widget.global.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import java.util.*;
import java.util.function.*;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.RxSchedulers;

public class PickerActivity extends BaseAppActivity {
    public TextView closeBtn, titleTv;
    public RecyclerView recyclerView;
    /**
     * Created with the activity; AppListActivity replaces it with its own subclass.
     */
    public PickerAdapter adapter = new PickerAdapter();
    /**
     * The current background job, disposed when it is replaced or in onDestroy.
     */
    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls that follow.
        setContentView(R.layout.comm_activity_picker);
        closeBtn = findViewById(R.id.close_btn);
        titleTv = findViewById(R.id.title_tv);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        closeBtn.setOnClickListener(v -> finishAndRemoveTask());
    }

    @Override
    protected void onDestroy() {
        // Disposes any running load so its result never reaches a destroyed screen.
        setLoading(null);
        super.onDestroy();
    }

    /**
     * The action button only becomes visible once a subclass calls this.
     */
    public void setAction(int textRes, View.OnClickListener listener) {
        TextView action = findViewById(R.id.action_btn);
        action.setText(textRes);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(listener);
    }

    public void finishWith(Intent data) {
        setResult(RESULT_OK, data);
        // Also removes the task from the recent tasks list, not just this activity.
        finishAndRemoveTask();
    }

    public void enableSearch(Consumer<String> onSearch) {
        EditText search = findViewById(R.id.search_et);
        search.setVisibility(View.VISIBLE);
        search.setOnEditorActionListener((v, actionId, event) -> {
            onSearch.accept(v.getText().toString());
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            return false;
        });
    }

    public void setLoading(Disposable next) {
        // null is accepted and just cancels the current job.
        if (loading != null) { loading.dispose(); }
        loading = next;
    }

    public void load(ObservableOnSubscribe<Object> source, io.reactivex.rxjava3.functions.Consumer<Object> onResult) {
        // Going through setLoading means a new search cancels a search that is still running.
        setLoading(Observable.create(source).subscribeOn(Schedulers.io()).observeOn(RxSchedulers.main)
                .subscribe(result -> {
                    // Clearing inside the result callback keeps the old rows visible until new
                    // data arrives.
                    adapter.clear();
                    onResult.accept(result);
                    adapter.notifyDataSetChanged();
                }, Throwable::printStackTrace));
    }

    public void addGroup(char letter, List<? extends AppListActivity.AppItem> apps) {
        // Header row: the letter with a null item, so it gets no click listener.
        adapter.add(String.valueOf(letter), null, null);
        // App rows show the label over the package name and keep the AppItem as their item.
        for (AppListActivity.AppItem app : apps) { adapter.add(app.label, app.packageName, app); }
    }

    public void enableSort(String key, Function<Object, String> value) {
        adapter.onRowClick = (position, item) -> {
            // Tapping row n swaps it with row n-1, and the top row stays put. For example, tapping
            // index 2 of [a,b,c] gives [a,c,b].
            if (position > 0) {
                // texts and items are swapped together so each row's text stays paired with its
                // item.
                Collections.swap(adapter.texts, position, position - 1);
                Collections.swap(adapter.items, position, position - 1);
                adapter.notifyItemMoved(position, position - 1);
            }
        };
        setAction(R.string.done, v -> {
            ArrayList<String> result = new ArrayList<>();
            // Maps each item, in its current order, to the string stored under key.
            for (Object item : adapter.items) { result.add(value.apply(item)); }
            finishWith(new Intent().putStringArrayListExtra(key, result));
        });
    }
}
