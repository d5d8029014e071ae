package app.support

/**
 * The Wi-Fi security chosen during camera setup.
 */
enum class SecurityType {
    WEP,
    WPA2,
    WPA3,
}
