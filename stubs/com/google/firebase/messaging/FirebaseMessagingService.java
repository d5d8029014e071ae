// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: as on Android, the messaging service is
// started with an intent; "com.google.firebase.MESSAGING_EVENT" carries a message in its extras (handed to
// onMessageReceived), "com.google.firebase.messaging.NEW_TOKEN" a new token (handed to onNewToken).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Intents are handled on the calling thread here, unlike Firebase, which handles them
            // on a background executor.
            handleIntent(intent);
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        } else if (ACTION_MESSAGING_EVENT.equals(action) || "com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            String type = intent.getStringExtra("message_type");
            if ("deleted_messages".equals(type)) {
                onDeletedMessages();
            } else {
                // Send events and send errors also land here, whereas Firebase passes them to
                // other callbacks.
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
