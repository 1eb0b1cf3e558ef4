package com.raccoon.comm.widget.global.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

import java.util.*;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.AppListSearchListener;
import unnamed.MultiTargetListener;
import unnamed.QuadrantActionHandler;
import unnamed.RxSchedulerHolder;
import unnamed.ThemeUtils;
import unnamed.WidgetFavoriteClickListener;

public class AppListActivity extends PickerActivity {
    public static class AppItem {
        public CharSequence label;
        public CharSequence packageName;
        public char initial;
    }

    public static final class AppInfo extends AppItem {
    }

    public static final class AppGroup {
        public char letter;
        public ArrayList<AppInfo> apps;
    }

    public static final class AppListAdapter extends PickerAdapter {
        public final AppListActivity this$0;

        AppListAdapter(AppListActivity activity) {
            this$0 = activity;
        }

        @Override
        protected View.OnClickListener clickListener(Row row, Holder holder) {
            return new WidgetFavoriteClickListener(1, this, row.item);
        }
    }

    public String searchText = "";

    public Observable<Object> observable;
    private Disposable current;
    public final Observer<Object> searchObserver = new Observer<Object>() {
        @Override
        public void onSubscribe(Disposable d) {
            if (current != null) current.dispose();
            current = d;
            disposables.add(d);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onNext(Object groups) {
            showGroups((List<AppGroup>) groups);
        }

        @Override
        public void onError(Throwable e) {
            Log.w("AppListActivity", "load apps", e);
        }

        @Override
        public void onComplete() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.pick_app);
        setAction(R.string.search, v -> showSearchDialog());
        observable = Observable.create(new QuadrantActionHandler(1, this));
        observable.subscribeOn(Schedulers.io()).observeOn(RxSchedulerHolder.scheduler).subscribe(searchObserver);
    }

    @Override
    protected PickerAdapter createAdapter() {
        return new AppListAdapter(this);
    }

    private void showSearchDialog() {
        CommAlertDialog dialog = new CommAlertDialog(this, true).setTitle(R.string.search)
                .setCancelable(true).setCanceledOnTouchOutside(true)
                .setFirstBtn(R.string.cancel, null)
                .setSecondlyBtn(R.string.search, new AppListSearchListener(this));
        dialog.getEditText().setText(searchText);
        dialog.show();
        ThemeUtils.showKeyboard(dialog.getEditText());
    }

    void showGroups(List<AppGroup> groups) {
        ArrayList<PickerAdapter.Row> rows = new ArrayList<>();
        for (AppGroup group : groups) {
            rows.add(PickerAdapter.Row.header(String.valueOf(group.letter)));
            for (AppInfo app : group.apps) {
                rows.add(new PickerAdapter.Row(false, app.label, app.packageName, app.packageName.toString(), null, app));
            }
        }
        adapter.setRows(rows);
        MultiTargetListener letterPick = new MultiTargetListener(0, this);
        fillLetterBar(rows, (letter, index) -> letterPick.onAppSelected(index, letter));
    }

    public static void onAppPicked(AppListActivity activity, int position) {
        activity.scrollToHeader(position);
    }
}
