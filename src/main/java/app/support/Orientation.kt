package app.support

/**
 * A camera tag's visibility; value is the string the API uses.
 */
enum class Orientation(@JvmField val value: String) {
    PRIVATE("private"),
    PUBLIC("public"),
}
