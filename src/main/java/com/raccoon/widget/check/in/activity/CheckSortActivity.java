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
        List<CheckInItem> items = CheckInDatabase.getInstance().items();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(this);
        ArrayAdapter<CheckInItem> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position > 0) {
                items.add(position - 1, items.remove(position));
                adapter.notifyDataSetChanged();
            }
        });
        Button doneBtn = new Button(this);
        doneBtn.setText(R.string.done);
        doneBtn.setOnClickListener(v -> {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).sort = i;
                CheckInDatabase.getInstance().update(items.get(i));
            }
            setResult(RESULT_OK);
            finish();
        });
        root.addView(doneBtn);
        root.addView(listView);
        setContentView(root);
    }
}
