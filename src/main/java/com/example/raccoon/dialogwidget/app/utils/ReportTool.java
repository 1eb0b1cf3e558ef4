/*
 * Logs each failed widget add as an error under the tag "ReportTool".
 */
package com.example.raccoon.dialogwidget.app.utils;

import android.util.Log;
import unnamed.*;

public final class ReportTool implements IReportTool {
    @Override
    public void reportAddWidgetFail(String text) { AppLogger.log(Log.ERROR, "ReportTool", "add widget fail: " + text); }
}
