package app.player2;

import android.content.Context;
import android.content.Intent;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.camera.tutorial.StreamingTutorialActivity;

/**
 * The companion objects the shipped build merged into one class: kind says whose companion an
 * instance is. The static members are the companions' factory methods.
 */
public final class SortConstants {

    public final int kind;

    public SortConstants(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * The streaming tutorial for the device (null from the settings menu, which shows it without
     * a camera).
     */
    public static Intent createIntent(Context context, Device device) {
        Intent intent = new Intent(context, StreamingTutorialActivity.class);
        intent.putExtra("EXTRA_DEVICE", device);
        return intent;
    }

    /**
     * The streaming tutorial shown before a camera is first opened from the camera list.
     */
    public static Intent createTutorialIntent(Context context, Device device) {
        return createIntent(context, device);
    }
}
