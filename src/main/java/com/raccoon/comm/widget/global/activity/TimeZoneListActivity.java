package com.raccoon.comm.widget.global.activity;

import android.os.Bundle;
import android.util.Log;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.DialogActionHandler;
import unnamed.MultiTypeCallback;
import unnamed.RxSchedulerHolder;

public class TimeZoneListActivity extends PickerActivity {
    public static final int REQUEST_CODE = 0x5302;
    private Disposable current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.pick_time_zone);
        adapter.onRowClick = (position, row) -> confirm((TimeZoneList.TimeZoneItem) row.item);
        enableSearch(this::load);
        load("");
    }

    private void load(String filter) {
        if (current != null) current.dispose();
        current = Observable.create(new MultiTypeCallback(0, filter))
                .subscribeOn(Schedulers.io()).observeOn(RxSchedulerHolder.scheduler)
                .subscribe(list -> show((TimeZoneList) list), e -> Log.w("TimeZoneListActivity", "load zones", e));
        disposables.add(current);
    }

    void show(TimeZoneList list) {
        ArrayList<PickerAdapter.Row> rows = new ArrayList<>();
        for (TimeZoneList.TimeZoneItem item : list.items) {
            rows.add(new PickerAdapter.Row(false, item.label, item.zoneId, null, null, item));
        }
        adapter.setRows(rows);
    }

    private void confirm(TimeZoneList.TimeZoneItem item) {
        new CommAlertDialog(this, false).setTitle(R.string.pick_time_zone).setMessage(item.label)
                .setCancelable(true).setCanceledOnTouchOutside(true)
                .setFirstBtn(R.string.cancel, null)
                .setSecondlyBtn(R.string.done, new DialogActionHandler(1, this, item))
                .show();
    }
}
