/*
 * Shows every registered widget in a two-column grid and returns the tapped widget's type to the
 * caller as a result, closing after one pick.
 */
package com.example.raccoon.dialogwidget.app.activity.design;

import android.content.Intent;
import android.os.Bundle;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.raccoon.comm.widget.global.base.BaseAppActivity;

public class WidgetChooseActivity extends BaseAppActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DiscoverMoreWidgetAdapter.grid(this, DiscoverMoreWidgetAdapter.find(null, null), bean -> {
            // The type is sent under the same extra key that WidgetDesignActivity reads as its
            // system widget id.
            setResult(RESULT_OK, new Intent().putExtra("_system_widget_id", bean.info.widgetType));
            finish();
        }));
    }
}
