package app.support

import com.pelvavio.safieviewer.R

/**
 * The Wi-Fi security chosen during camera setup; labelRes is its name.
 */
enum class SecurityType(val labelRes: Int) {
    WEP(R.string.camera_setup_security_wep),
    WPA2(R.string.camera_setup_security_wpa2),
    WPA3(R.string.camera_setup_security_wpa3),
}
