package com.example.raccoon.dialogwidget.app.activity.main;

/** A page that can scroll its list back to the top. */
public interface IBackTop {
    void onBackTop();
}
