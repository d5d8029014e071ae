package app.support

/**
 * How a notification is delivered: by mail or as a push notification.
 */
enum class NotificationType {
    MAIL,
    PUSH,
}
