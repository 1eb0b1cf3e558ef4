package com.raccoon.widget.time.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.raccoon.widget.time.TimeListStore;
import com.raccoon.widget.time.fragment.*;

import unnamed.WidgetHostActivity;

public class TimeListActivity extends WidgetHostActivity {
    public TimeListEditFragment editFragment = new TimeListEditFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("时间列表");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setId(View.generateViewId());
        setContentView(root);
        getSupportFragmentManager().beginTransaction().add(root.getId(), new TimeListAddFragment())
                .add(root.getId(), editFragment).commitNow();
    }

    public void onListChanged() {
        TimeListStore.save(getWidgetSerialId(), editFragment.entries);
        editFragment.adapter.notifyDataSetChanged();
        notifyWidget();
    }
}
