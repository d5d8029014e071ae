package app.camera;

/**
 * What the photo panel is doing, which also picks the help article its help button opens: NONE
 * idle, CAPTURE a screen capture, SNAP_SHOT a cloud snapshot, SNAP_SHOT_CALS a snapshot of a
 * CALS camera.
 */
public enum CaptureState {
    NONE,
    CAPTURE,
    SNAP_SHOT,
    SNAP_SHOT_CALS
}
