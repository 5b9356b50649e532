// Stand-in for Firebase Cloud Messaging's service (firebase-messaging), not the real library.
// A plain Android Service that nothing binds to; no messages arrive by themselves, a test can call
// onMessageReceived or onNewToken directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
