/*
 * Groups a date string, a mutable list of Plan entries and an Int total, where each Plan holds a
 * name, an amount and its SubscriptionRecord charges; both types are Serializable.
 */
package com.pelvavio.safieviewer.domain.model

import com.pelvavio.safieviewer.data.model.SubscriptionRecord

import java.io.Serializable
import java.util.ArrayList

data class SubscriptionRecordMonth(
    var date: String,
    var planList: MutableList<Plan>,
    var total: Int
) : Serializable {
    data class Plan(
        var name: String,
        var amount: Int,
        val charges: MutableList<SubscriptionRecord.Charge>
    ) : Serializable
}
