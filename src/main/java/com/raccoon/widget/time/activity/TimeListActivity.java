package com.raccoon.widget.time.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.time.fragment.*;

import unnamed.WidgetHostActivity;

public class TimeListActivity extends WidgetHostActivity {
    public TimeListEditFragment editFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("时间列表");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout addBox = new FrameLayout(this);
        addBox.setId(View.generateViewId());
        FrameLayout listBox = new FrameLayout(this);
        listBox.setId(View.generateViewId());
        root.addView(addBox);
        root.addView(listBox);
        setContentView(root);
        editFragment = new TimeListEditFragment();
        getSupportFragmentManager().beginTransaction().add(addBox.getId(), new TimeListAddFragment())
                .add(listBox.getId(), editFragment).commitNow();
        setResult(RESULT_OK);
    }

    public void onListChanged() {
        editFragment.reload();
        AppWidgetCenter.get().notifyWidget(getWidgetSerialId());
    }
}
