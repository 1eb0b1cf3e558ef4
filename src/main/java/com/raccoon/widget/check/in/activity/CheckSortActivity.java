package com.raccoon.widget.check.in.activity;

import android.os.Bundle;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.xxxlin.core.activity.BaseActivity;

import java.util.List;

public class CheckSortActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.appwidget_check_in_sort);
        setResult(RESULT_OK);
        List<CheckInItem> items = CheckInDatabase.items();
        ArrayAdapter<CheckInItem> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position > 0) {
                items.add(position - 1, items.remove(position));
                adapter.notifyDataSetChanged();
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).sort = i;
                    CheckInDatabase.update(items.get(i));
                }
            }
        });
        setContentView(listView);
    }
}
