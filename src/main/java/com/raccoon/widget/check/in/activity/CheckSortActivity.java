/*
 * Reorders items by tapping. Each tap moves the tapped item one place up, rewrites every item's
 * sort value to its new index, and rebuilds the screen from storage. RESULT_OK is set up front, so
 * the caller receives it whenever the screen closes.
 */
package com.raccoon.widget.check.in.activity;

import android.os.Bundle;
import android.widget.*;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.xxxlin.core.activity.BaseActivity;
import java.util.List;

public class CheckSortActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        List<CheckInItem> items = CheckInDatabase.items();
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((a, v, p, id) -> {
            // Clamping at 0 leaves the first item in place. Example: tapping index 2 in [A, B, C]
            // removes C and inserts it at 1, giving [A, C, B].
            items.add(Math.max(0, p - 1), items.remove(p));
            // Every item is saved, not just the two that moved, so sort values become exactly
            // 0..n-1 and any earlier gaps or ties disappear.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).sort = i;
                CheckInDatabase.update(items.get(i));
            }
            // recreate runs onCreate again, which re-reads the new order from storage.
            recreate();
        });
        setContentView(listView);
    }
}
