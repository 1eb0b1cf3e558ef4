/*
 * Callback for pages that react when their tab is tapped again while they are already shown.
 */
package com.example.raccoon.dialogwidget.app.activity.main;

public interface IBackTop {
    void onBackTop();
}
