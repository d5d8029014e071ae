/*
 * Maps one paid subscription from JSON: a payment id and device id plus a nested Item. Unlike the
 * snapshot models, neither class here is Serializable.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as b_2

data class Subscription(
    @b_2("paymentid")
    val paymentId: Int,
    @b_2("deviceid")
    val deviceId: String,
    val item: Item,
) {

    /**
     * price is a plain Int next to a currency code. period, expiredIn and the type fields stay raw
     * strings, so callers must parse them.
     */
    data class Item(
        @b_2("itemid")
        val itemId: Int,
        @b_2("item_type")
        val itemType: String,
        @b_2("sub_type")
        val subType: String,
        val currency: String,
        val price: Int,
        val period: String,
        @b_2("payment_type")
        val paymentType: String,
        val description: String,
        @b_2("expired_in")
        val expiredIn: String
    )
}
