/*
 * Empty NotificationListenerService subclass that overrides no callbacks, so it keeps the
 * inherited behaviour.
 */
package com.raccoon.comm.widget.global.service;

import android.service.notification.NotificationListenerService;

public class CommNotificationListenerService extends NotificationListenerService { }
