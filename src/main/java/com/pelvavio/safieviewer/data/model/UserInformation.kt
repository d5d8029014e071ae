/*
 * Models a user-information response that Gson fills in, with b_2 (an alias for SerializedName)
 * mapping snake_case JSON keys onto the camelCase properties. The nested classes hold corporation,
 * per-service status, MFA and SSO data. Every class is Serializable, so the whole tree can be
 * stored or passed as one object. equals and hashCode are written by hand because the two array
 * fields would otherwise compare by reference.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class UserInformation(
    val status: String,
    @b_2("user_attributes") val userAttributes: String,
    @b_2("mail_address") val mailAddress: String,
    @b_2("user_number") val userNumber: Int,
    @b_2("account_type") val accountType: String,
    val scopes: Array<String>,
    val permissions: Array<String>,
    val corporation: Corporation?,
    val services: Services,
    val mfa: Mfa,
    val sso: Sso?,
) : Serializable {

    // mfa and sso are not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserInformation

        if (status != other.status) return false
        if (userAttributes != other.userAttributes) return false
        if (mailAddress != other.mailAddress) return false
        if (userNumber != other.userNumber) return false
        if (accountType != other.accountType) return false
        // contentEquals compares the arrays element by element. Without it, two separately parsed
        // objects with identical scopes would be unequal.
        if (!scopes.contentEquals(other.scopes)) return false
        if (!permissions.contentEquals(other.permissions)) return false
        if (corporation != other.corporation) return false
        if (services != other.services) return false

        return true
    }

    /**
     * Hashes exactly the fields equals checks, using contentHashCode for the arrays, so objects
     * that are equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + userAttributes.hashCode()
        result = 31 * result + mailAddress.hashCode()
        // The Int is its own hash, so it is added directly.
        result = 31 * result + userNumber
        result = 31 * result + accountType.hashCode()
        result = 31 * result + scopes.contentHashCode()
        result = 31 * result + permissions.contentHashCode()
        // A null corporation contributes 0. Two objects that both lack a corporation therefore
        // hash alike.
        result = 31 * result + (corporation?.hashCode() ?: 0)
        result = 31 * result + services.hashCode()
        return result
    }

    data class Corporation(
        val account: String,
        val name: String,
        val version: Int,
    ) : Serializable

    /**
     * Each service is nullable, so a service missing from the JSON is left null rather than
     * failing.
     */
    data class Services(
        val visitors: InformationServiceStatus?,
        val pos: InformationServiceStatus?,
        @b_2("cmj_nursecall") val cmjNursecall: InformationServiceStatus?,
        @b_2("people_detection") val peopleDetection: InformationServiceStatus?,
        @b_2("aiapp") val aiApp: InformationServiceStatus?,
    ) : Serializable

    data class InformationServiceStatus(
        val enabled: Boolean?,
        val extra: ServiceExtra?,
    ) : Serializable

    /**
     * Every field is nullable, so a service can carry any subset of these extras.
     */
    data class ServiceExtra(
        @b_2("number_of_visible_device_groups") val numberOfVisibleDeviceGroups: Int?,
        @b_2("number_of_capture_devices") val numberOfCaptureDevices: Int?,
        val version: Int?,
        val role: String?,
    ) : Serializable

    data class Mfa(
        val configurable: Boolean,
        val otp: Otp,
    ) : Serializable {

        data class Otp(
            val enabled: Boolean,
        ) : Serializable
    }

    data class Sso(
        @b_2("setting_id") val settingId: String,
        @b_2("password_available") val passwordAvailable: Boolean,
    ) : Serializable
}
