package com.raccoon.comm.widget.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;

import unnamed.ViewClickDispatcher;

public class ListSortActivity extends PickerActivity {
    public static final int REQUEST_CODE = 0x5301;
    public final ArrayList<String> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.list_sort);
        closeBtn.setOnClickListener(new ViewClickDispatcher(13, this));
        ArrayList<String> given = getIntent().getStringArrayListExtra("items");
        if (given != null) items.addAll(given);
        ArrayList<PickerAdapter.Row> rows = new ArrayList<>();
        for (String item : items) rows.add(new PickerAdapter.Row(false, item, null, null, null, item));
        adapter.setRows(rows);
        enableDrag(items);
        setAction(R.string.done, v -> {
            setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("items", items));
            finishAndRemoveTask();
        });
    }
}
