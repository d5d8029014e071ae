package app.camera;

/**
 * How the portrait streaming screen shares its height: NONE the plain layout, MIDDLE with a panel
 * (controller, clip picker, voice call ...) open below a half-height player, PTZ_LARGE with the
 * PTZ panel taking what the timeline leaves, PORTRAIT a portrait camera's layout.
 */
public enum LayoutMode {
    NONE,
    MIDDLE,
    PTZ_LARGE,
    PORTRAIT
}
