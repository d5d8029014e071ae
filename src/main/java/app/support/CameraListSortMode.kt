package app.support

import com.pelvavio.safieviewer.R

/**
 * The order of the camera list. Stored by ordinal in CommonPreference, so the order of the
 * constants is kept.
 */
enum class CameraListSortMode(val key: String, @JvmField val labelResId: Int) {
    NAME_ASC("name_asc", R.string.camera_list_sort_name_asc),
    NAME_DESC("name_desc", R.string.camera_list_sort_name_desc),
    CUSTOM("custom", R.string.camera_list_sort_custom),
}
