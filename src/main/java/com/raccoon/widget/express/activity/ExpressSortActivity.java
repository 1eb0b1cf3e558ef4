/*
 * Lets the user reorder a widget's stored numbers. It loads the list from the widget style named
 * by the "_widget_serial_id" extra and shows it in a ListView. A tap moves that entry to the top.
 * The done button returns the new order as a result extra under ExpressNumFeature.KEY_NUMS and
 * closes the screen.
 */
package com.raccoon.widget.express.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.express.feature.ExpressNumFeature;
import com.raccoon.widget.weather.api.ModuleApi;
import com.xxxlin.core.activity.BaseActivity;
import java.util.ArrayList;

public class ExpressSortActivity extends BaseActivity {
    public final ArrayList<String> nums = new ArrayList<>();

    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setTitle("单号排序");
        // Concatenating with an empty string turns a missing extra into the text "null" rather
        // than passing null to the style lookup.
        nums.addAll(ExpressNumFeature.getNums(AppWidgetCenter.get().getWidgetStyle("" + getIntent().getStringExtra("_widget_serial_id"))));
        var list = ModuleApi.fill(new ListView(this), 1);
        var adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nums);
        list.setAdapter(adapter);
        list.setOnItemClickListener((p, v, i, id) -> {
            // Removing and then inserting at index 0 moves the tapped entry to the front; e.g. [A,
            // B, C] tapped at 2 becomes [C, A, B].
            nums.add(0, nums.remove(i));
            adapter.notifyDataSetChanged();
        });
        setContentView(ModuleApi.column(list, ModuleApi.button(this, getString(R.string.done), v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ExpressNumFeature.KEY_NUMS, nums));
            finish();
        })));
    }
}
