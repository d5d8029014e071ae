/*
 * Declares two suspending queries that take the same three optional arguments: a subscription id
 * and start and end date strings. They differ only in what they return, either SubscriptionRecord
 * items or SubscriptionRecordMonth items.
 */
package com.pelvavio.safieviewer.domain.usecase

import com.pelvavio.safieviewer.data.model.SubscriptionRecord
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.SubscriptionRecordMonth

interface FetchSubscriptionRecordUseCase {
    suspend fun execute(
        subscriptionId: String? = null,
        startDate: String? = null,
        endDate: String? = null
    ): DataAccessResult.FetchResult<List<SubscriptionRecord>>

    suspend fun executeMonth(
        subscriptionId: String? = null,
        startDate: String? = null,
        endDate: String? = null
    ): DataAccessResult.FetchResult<List<SubscriptionRecordMonth>>
}
