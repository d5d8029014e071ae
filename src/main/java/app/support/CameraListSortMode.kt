package app.support

/**
 * The order of the camera list. Stored by ordinal in CommonPreference, so the order of the
 * constants is kept.
 */
enum class CameraListSortMode(val key: String) {
    NAME_ASC("name_asc"),
    NAME_DESC("name_desc"),
    CUSTOM("custom"),
}
