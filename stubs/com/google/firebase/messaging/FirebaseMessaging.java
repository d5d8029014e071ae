// Stand-in for com.google.firebase.messaging.FirebaseMessaging: Google's registration servers can't be had, so
// the registration token is made here (random, kept by the running app until deleteToken) and handed out as a
// completed task. When a new token is made, it goes (as NEW_TOKEN) to the service that the app's manifest declares
// for messaging events (MESSAGING_EVENT), as on Android.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final SecureRandom random = new SecureRandom();
    private final Context context;
    private String token;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** One instance a running app, as FirebaseApp holds one: an app started anew has no token yet. */
    public static synchronized FirebaseMessaging getInstance() {
        Context app = currentApplication();
        if (instance == null || instance.context != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public Task<String> getToken() {
        String current;
        boolean made = false;
        synchronized (this) {
            if (token == null) {
                byte[] id = new byte[16];
                random.nextBytes(id);
                byte[] rest = new byte[105];
                random.nextBytes(rest);
                Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
                token = enc.encodeToString(id).substring(0, 22) + ":" + enc.encodeToString(rest);
                made = true;
            }
            current = token;
        }
        if (made) {
            sendNewToken(current);
        }
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(current);
        return source.getTask();
    }

    public Task<Void> deleteToken() {
        synchronized (this) {
            token = null;
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    private void sendNewToken(String token) {
        if (context == null) {
            return;
        }
        Intent messaging = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(messaging, 0);
        if (services != null && !services.isEmpty()) {
            context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setClassName(context.getPackageName(), services.get(0).serviceInfo.name).putExtra("token", token));
        }
    }
}
