package app.camera;

/**
 * The touch gesture in progress on the streaming view (ZoomPanTouchHandler): none, a one-finger
 * pan or a two-finger pinch.
 */
public enum GestureState {
    NONE,
    ONE_POINT,
    TWO_POINT
}
