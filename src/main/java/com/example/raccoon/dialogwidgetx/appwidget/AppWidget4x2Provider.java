/*
 * Adds no code of its own; every callback comes from FrameWorkWidget.
 */
package com.example.raccoon.dialogwidgetx.appwidget;

public class AppWidget4x2Provider extends FrameWorkWidget {
}
