package app.camera;

import android.content.Context;
import android.content.Intent;

import android.os.Bundle;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.MainActivity;
import com.pelvavio.safieviewer.screen.camera.StreamingActivity;
import com.pelvavio.safieviewer.screen.camera.StreamingDatePicker;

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
     * The intent the capture screens' "show" buttons open: the main screen, with the media page to
     * show (the tab MediaClipTopFragment reads under ARG_DEFAULT_POSITION).
     */
    public static Intent createIntent(Context context, app.snapshot.SnapShotTab tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_DEFAULT_TAB", com.pelvavio.safieviewer.R.id.menu_media_clip);
        intent.putExtra("ARG_DEFAULT_POSITION", tab);
        return intent;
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

    /** The tag the dialog of this kind is shown under: 4 the date picker, 8 the scale dialog. */
    public final String getTag() {
        switch (this.kind) {
            case 4:
                return "StreamingDatePicker";
            case 8:
                return "StreamingScaleDialogFragment";
            default:
                throw new IllegalStateException("no dialog tag for kind " + this.kind);
        }
    }

    /**
     * The streaming screen's date picker opened on the day of timestamp; dialogId comes back with
     * the chosen day (KEY_DIALOG_ID).
     */
    public static StreamingDatePicker newDatePicker(int dialogId, long timestamp) {
        StreamingDatePicker picker = new StreamingDatePicker();
        Bundle arguments = new Bundle();
        arguments.putInt("dialog_id", dialogId);
        arguments.putLong("timestamp", timestamp);
        picker.setArguments(arguments);
        return picker;
    }

    /**
     * The player for the camera, at the given time (live without one) and, for a push about a
     * voice call, with type "voicecall"; StreamingActivity reads the same extras.
     */
    public static Intent createStreamingIntent(Context context, Device device, Long timestamp, String type) {
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("EXTRA_DEVICE", device);
        if (timestamp != null) {
            intent.putExtra("EXTRA_TIMESTAMP", timestamp.longValue());
        }
        intent.putExtra("EXTRA_TYPE", type);
        return intent;
    }
}
