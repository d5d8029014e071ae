package app.support

/**
 * The image-quality presets of a camera; value is the preset name the API reports and takes.
 */
enum class ServiceRequest(val value: String) {
    HIGH("high"),
    MIDDLE("middle"),
    LOW("low"),
    DEFAULT("default");

    /** The preset name sent when the preset is chosen. */
    val settingName: String
        get() = value
}
