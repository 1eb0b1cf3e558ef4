package com.example.raccoon.dialogwidgetx.appwidget;

/** The provider of 4x1 widgets. */
public class AppWidget4x1Provider extends FrameWorkWidget {
}
