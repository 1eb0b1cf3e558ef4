package com.example.raccoon.dialogwidgetx.appwidget;

/** The provider of 4x2 widgets. */
public class AppWidget4x2Provider extends FrameWorkWidget {
}
