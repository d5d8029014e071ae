package app.support;

import com.pelvavio.safieviewer.R;

/**
 * Playback speeds offered by the streaming speed dialog, in the order the analytics mapping reads
 * their ordinals (0.25, 0.5, 1, 3, 10, 30). Each speed is Serializable (an enum) because it
 * travels in fragment arguments and results.
 */
public enum PlaySpeed {
    SPEED0_25(R.string.camera_play_speed_0_25, 0.25f, 1),
    SPEED0_5(R.string.camera_play_speed_0_5, 0.5f, 1),
    SPEED1_0(R.string.camera_play_speed_1, 1f, 1),
    SPEED3_0(R.string.camera_play_speed_3, 3f, 3),
    SPEED10_0(R.string.camera_play_speed_10, 10f, 10),
    SPEED30_0(R.string.camera_play_speed_30, 30f, 30);

    /** Label of the speed button and of the dialog rows; callers read it under both names. */
    public final int labelRes;
    public final int labelResId;
    /** Rate of the playback clock (seconds of recording per second). */
    public final float speed;
    /** Whole seconds of recording played per second (at least 1); the VOD playlist's rate. */
    public final int seconds;

    PlaySpeed(int labelRes, float speed, int seconds) {
        this.labelRes = labelRes;
        this.labelResId = labelRes;
        this.speed = speed;
        this.seconds = seconds;
    }
}
