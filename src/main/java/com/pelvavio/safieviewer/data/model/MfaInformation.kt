/*
 * Gson-mapped MFA details: a status string, whether MFA is configurable, and OTP state whose
 * mfa_set_on value may be null.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName

/**
 * Class containing MFA information.
 */
data class MfaInformation(
    val status: String,
    val mfa: MFA
) {
    class MFA(
        val configurable: Boolean,
        val otp: OTP
    )

    class OTP(
        val enabled: Boolean,
        @field:SerializedName("mfa_set_on")
        val mfaSetOn: String?
    )
}
