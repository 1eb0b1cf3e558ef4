package com.example.raccoon.dialogwidget.app.utils;

import unnamed.*;

public final class ReportTool implements IReportTool {
    @Override
    public void reportAddWidgetFail(String text) { AppLogger.log(6, "ReportTool", "add widget fail: " + text); }
}
