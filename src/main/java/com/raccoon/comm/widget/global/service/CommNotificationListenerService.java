package com.raccoon.comm.widget.global.service;

import android.service.notification.NotificationListenerService;

public class CommNotificationListenerService extends NotificationListenerService {
    public static volatile boolean connected;

    @Override
    public void onListenerConnected() {
        connected = true;
    }

    @Override
    public void onListenerDisconnected() {
        connected = false;
    }
}
