package com.pelvavio.safieviewer.data.model

/**
 * Class representing an MFA OTP setting.
 */
data class MfaSetting(
    val otp: Otp,
    val token: String
) {
    /**
     * Plain class: compared by reference, unlike the enclosing data class.
     */
    class Otp(
        val uri: String,
        val secret: String
    )
}
