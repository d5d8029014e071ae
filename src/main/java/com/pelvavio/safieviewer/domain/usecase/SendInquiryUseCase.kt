/*
 * Declares a suspending call that sends a name with an optional email and message, and a second
 * call that takes a support id. Both return an OperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase

import com.pelvavio.safieviewer.domain.model.DataAccessResult

interface SendInquiryUseCase {
    suspend fun execute(
        name: String,
        email: String? = null,
        message: String? = null
    ): DataAccessResult.OperationResult

    suspend fun createSupportShare(supportId: String): DataAccessResult.OperationResult
}
