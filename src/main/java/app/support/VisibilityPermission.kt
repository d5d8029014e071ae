package app.support

/**
 * What a viewer may watch on a camera: live and recorded video, live only, or nothing.
 */
enum class VisibilityPermission {
    LiveAndVod,
    LiveOnly,
    Invisible,
}
