package com.raccoon.widget.todo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.xxxlin.core.activity.BaseActivity;

import java.util.ArrayList;

import unnamed.DatabasePreferenceStore;
import unnamed.QuadrantActionHandler;

public class QuadrantEditActivity extends BaseActivity {
    public static int $r8$clinit;
    static final String[] DEFAULT_TITLES = {"重要且紧急", "重要不紧急", "紧急不重要", "不重要不紧急"};

    public String serialId;
    public final ArrayList<QuadrantItem> items = new ArrayList<>();
    private ArrayAdapter<QuadrantItem> adapter;

    public static final class QuadrantItem {
        public int quadrant;
        public String title;

        @Override
        public String toString() {
            return title;
        }
    }

    public static String getTitle(String serialId, int quadrant) {
        return new DatabasePreferenceStore(serialId).getString("quadrant_title_" + quadrant, DEFAULT_TITLES[quadrant]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serialId = getIntent().getStringExtra("serial_id");
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        QuadrantActionHandler handler = new QuadrantActionHandler(0, this);
        listView.setOnItemClickListener((parent, view, position, id) -> handler.onItemClick(items.get(position), view, position));
        setContentView(listView);
        loadQuadrants();
    }

    private void loadQuadrants() {
        items.clear();
        for (int i = 0; i < 4; i++) {
            QuadrantItem item = new QuadrantItem();
            item.quadrant = i;
            item.title = getTitle(serialId, i);
            items.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    public void saveQuadrants() {
        DatabasePreferenceStore store = new DatabasePreferenceStore(serialId);
        for (QuadrantItem item : items) {
            store.putString("quadrant_title_" + item.quadrant, item.title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadQuadrants();
            AppWidgetCenter.get().notifyWidget(serialId);
        }
    }
}
