/*
 * Lists the four quadrant titles of a to-do widget and stores them per widget in
 * DatabasePreferenceStore under "quadrant_title_" plus the index. onCreate loads the titles once
 * into items, which both the list and saveQuadrants use. A RESULT_OK with request code 1 refreshes
 * the widget and rebuilds the screen.
 */
package com.raccoon.widget.todo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.xxxlin.core.activity.BaseActivity;
import java.util.ArrayList;
import unnamed.*;

public class QuadrantEditActivity extends BaseActivity {
    /**
     * Indexed by quadrant 0..3 and used whenever no title is stored.
     */
    static final String[] DEFAULT_TITLES = {"重要且紧急", "重要不紧急", "紧急不重要", "不重要不紧急"};
    public String serialId;
    public final ArrayList<QuadrantItem> items = new ArrayList<>();

    public static final class QuadrantItem {
        public int quadrant;
        public String title;

        @Override
        public String toString() { return title; }
    }

    public static String getTitle(String serialId, int quadrant) {
        // The default is looked up before the call, so quadrant must be 0..3 or this throws
        // ArrayIndexOutOfBoundsException even when a title is stored.
        return new DatabasePreferenceStore(serialId).getString("quadrant_title_" + quadrant, DEFAULT_TITLES[quadrant]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serialId = getIntent().getStringExtra("serial_id");
        for (int i = 0; i < 4; i++) {
            QuadrantItem item = new QuadrantItem();
            item.quadrant = i;
            item.title = getTitle(serialId, i);
            items.add(item);
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((a, v, p, id) -> new QuadrantActionHandler(0, this).onItemClick(items.get(p), v, p));
        setContentView(listView);
    }

    public void saveQuadrants() {
        for (QuadrantItem item : items) {
            new DatabasePreferenceStore(serialId).putString("quadrant_title_" + item.quadrant, item.title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            AppWidgetCenter.get().notifyWidget(serialId);
            // recreate reruns onCreate, which reloads any titles the child activity changed.
            recreate();
        }
    }
}
