package app.support

/**
 * The kind of camera being set up. Screens pick images and controls by ordinal: 0 is
 * PelvavioOne, 1 is CC2.
 */
enum class CameraType {
    PelvavioOne,
    CC2,
}
