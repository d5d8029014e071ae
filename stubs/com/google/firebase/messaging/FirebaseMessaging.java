// Stand-in for com.google.firebase.messaging.FirebaseMessaging: Google's registration servers can't be had, so
// the registration token is made here (random, kept until deleteToken) and handed out as a completed task.
// When a new token is made, the app's messaging service gets it through NEW_TOKEN, as on Android.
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
    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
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

    private static void sendNewToken(String token) {
        Context context;
        try {
            context = sb.g_2.b().context;
        } catch (IllegalStateException e) {
            return;
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).setPackage(context.getPackageName()).putExtra("token", token);
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services != null && !services.isEmpty()) {
            context.startService(intent);
        }
    }
}
