package app.support

/**
 * The order of the camera list. Stored by ordinal in CommonPreference, so the order of the
 * constants is kept.
 */
enum class CameraListSortMode {
    NAME_ASC,
    NAME_DESC,
    CUSTOM,
}
