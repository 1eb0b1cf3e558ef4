/*
 * Design screen variant that posts a deferred task through BaseApplication.post on every resume,
 * after the normal resume work.
 */
package com.example.raccoon.dialogwidget.app.activity.design;

import com.xxxlin.core.BaseApplication;
import unnamed.DeferredTask;

public class WidgetDesignMiuiActivity extends WidgetDesignActivity {
    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.post(new DeferredTask(8, this));
    }
}
