package com.raccoon.widget.express.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.express.feature.ExpressNumFeature;
import com.xxxlin.core.activity.BaseActivity;

import java.util.ArrayList;

import unnamed.FontColorInfo;

public class ExpressSortActivity extends BaseActivity {
    public final ArrayList<String> nums = new ArrayList<>();
    public int systemWidgetId;
    public String widgetSerialId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("单号排序");
        systemWidgetId = getIntent().getIntExtra("_system_widget_id", 0);
        widgetSerialId = getIntent().getStringExtra("_widget_serial_id");
        if (widgetSerialId != null) {
            FontColorInfo style = AppWidgetCenter.get().getWidgetStyle(widgetSerialId);
            if (style != null) {
                nums.addAll(ExpressNumFeature.getNums(style));
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nums);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            nums.add(0, nums.remove(position));
            adapter.notifyDataSetChanged();
        });
        Button done = new Button(this);
        done.setText(com.example.raccoon.dialogwidget.R.string.done);
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ExpressNumFeature.KEY_NUMS, nums));
            finish();
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }
}
