package app.support

/**
 * How a notification is delivered: by mail or as a push notification.
 */
enum class NotificationType {
    MAIL,
    PUSH,
    ;

    /** The name the API uses for the delivery ("mail", "push"). */
    val keys: String get() = name.lowercase()
}
