/*
 * Declares two suspending lookups that both return a ListData of Subscription. One is keyed by a
 * contract id with optional organization, status and type filters, and the other is keyed by a
 * share id.
 */
package com.pelvavio.safieviewer.domain.usecase

import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.data.model.Subscription
import com.pelvavio.safieviewer.domain.model.DataAccessResult

interface FetchSubscriptionListUseCase {
    suspend fun execute(
        contractId: String,
        organizationId: String? = null,
        status: String? = null,
        type: String? = null
    ): DataAccessResult.FetchResult<ListData<Subscription>>

    /**
     * password and language default to null, so a call may pass the share id alone.
     */
    suspend fun sharedExecute(
        shareId: String,
        password: String? = null,
        language: String? = null
    ): DataAccessResult.FetchResult<ListData<Subscription>>
}
