package com.example.raccoon.dialogwidgetx.appwidget;

/** The provider of 4x4 widgets. */
public class AppWidget4x4Provider extends FrameWorkWidget {
}
