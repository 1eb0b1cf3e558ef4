package com.example.raccoon.dialogwidgetx.appwidget;

/** The provider of 2x1 widgets. */
public class AppWidget2x1Provider extends FrameWorkWidget {
}
