/*
 * Holds one subscription item with its device, model and charges. Gson maps JSON keys such as
 * itemid and deviceid onto these fields through b_2. Every class here is Serializable. The charges
 * array needs hand-written equals and hashCode, because the generated ones would compare it by
 * reference.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class SubscriptionRecord(
    @b_2("itemid") val itemId: Int?,
    @b_2("deviceid") val deviceId: String?,
    val description: String?,
    val serial: String?,
    val model: Model?,
    val charges: Array<Charge>
) : Serializable {

    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass, not using an is check, makes any object of another class unequal,
        // including null.
        if (javaClass != other?.javaClass) return false
        other as SubscriptionRecord
        if (itemId != other.itemId) return false
        if (deviceId != other.deviceId) return false
        if (description != other.description) return false
        if (serial != other.serial) return false
        if (model != other.model) return false
        if (!charges.contentEquals(other.charges)) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. Each later field multiplies the running hash by 31 before adding
        // its own.
        var result = itemId?.hashCode() ?: 0
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (serial?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        // contentHashCode matches the contentEquals used in equals, so records that are equal also
        // hash alike.
        result = 31 * result + charges.contentHashCode()
        return result
    }

    data class Model(
        val description: String?
    ) : Serializable

    /**
     * The for_month and created_on keys map to forMonth and createdOn. Every field may be null.
     */
    data class Charge(val amount: Int?, val refunded: Int?, @b_2("for_month") val forMonth: String?, @b_2("created_on") val createdOn: String?) : Serializable
}
