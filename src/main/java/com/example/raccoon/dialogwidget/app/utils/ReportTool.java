package com.example.raccoon.dialogwidget.app.utils;

import unnamed.AppLogger;
import unnamed.IReportTool;

/** Reports what went wrong on a device to the app's log. */
public final class ReportTool implements IReportTool {

    @Override
    public void reportAddWidgetFail(String text) {
        AppLogger.log(6, "ReportTool", "add widget fail: " + text);
    }
}
