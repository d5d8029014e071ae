package app.camera;

import android.content.Context;
import android.content.Intent;

import com.pelvavio.safieviewer.screen.MainActivity;

/**
 * Companion objects merged into one class (the kind says which one) and the intents they build.
 */
public final class SnapShotIntentFactory {
    public final int kind;

    public SnapShotIntentFactory(int kind, int unused) {
        this.kind = kind;
    }

    /** The add-tag screen's companion (kind 24): the tag and back-stack name the tag list adds it under. */
    public final String getFragmentTag() {
        return "DeviceSettingsAddTagFragment";
    }

    /**
     * The intent a push notification opens: the main screen with the camera, time and event type
     * of the message, which MainActivity reads back from the same extras.
     */
    public static Intent createIntent(Context context, String deviceId, String timestamp, String type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("deviceid", deviceId);
        intent.putExtra("timestamp", timestamp);
        intent.putExtra("type", type);
        return intent;
    }
}
