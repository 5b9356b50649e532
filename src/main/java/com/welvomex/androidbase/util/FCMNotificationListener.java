/*
 * A notification listener service that ignores posted notifications and reacts only to removals.
 * When a removed notification's package equals the app package string, it fires an event through
 * AdjustEventLogger. Every removal's package is logged.
 */
package com.welvomex.androidbase.util;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.ui.AdjustEventLogger;

public final class FCMNotificationListener extends NotificationListenerService {

    private AdjustEventLogger adjustEventLogger = new AdjustEventLogger();

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // areEqual treats null safely, so a null package name just fails the match.
        if (Intrinsics.areEqual(sbn.getPackageName(), "com.welvomex.androidbase.avvacom")) {
            adjustEventLogger.trackEvent();
            Timber.d("ADJUST TRIGGERED");
        }

        // This log runs for every removed notification, whether or not the event fired.
        Timber.d(sbn.getPackageName() + " --- " + "com.welvomex.androidbase.avvacom");
    }
}
