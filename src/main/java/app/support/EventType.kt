package app.support

/**
 * The event categories a camera notifies about.
 */
enum class EventType {
    MOTION,
    SOUND,
    CONNECTION,
    EDGE_PD,
    PEOPLE,
    BROKEN_LINE,
    ;

    /** The name the API uses for the category ("motion", "edge_pd", ...). */
    val keys: String get() = name.lowercase()
}
