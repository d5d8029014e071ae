package app.camera;

/** The touch gesture in progress on the player: none, a one-finger pan or a two-finger pinch. */
public enum GestureState {
    NONE,
    ONE_POINT,
    TWO_POINT
}
