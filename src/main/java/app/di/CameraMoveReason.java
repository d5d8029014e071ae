/*
 * Tags each camera-move reason with a fixed integer code, negative for non-movement states.
 */
package app.di;

public enum CameraMoveReason {
    UNKNOWN(-2),
    NO_MOVEMENT_YET(-1),
    GESTURE(1),
    API_ANIMATION(2),
    DEVELOPER_ANIMATION(3);

    public final int value;

    CameraMoveReason(int value) {
        this.value = value;
    }
}
