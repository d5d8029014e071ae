/*
 * Handles outcomes the same way as fetchSubscriptionList, but fetches through the use case's
 * sharedExecute.
 */
package app.subscription

import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.domain.model.DataAccessResult

suspend fun SubscriptionViewModel.sharedFetchSubscriptionList(id: String) {
    val result = fetchUseCase.sharedExecute(id) as DataAccessResult.FetchResult
    if (result.isSuccess) {
        listState.value = result.data!!.list.toList()
    } else if ("invalid_token" == result.message) {
        tokenErrorState.value = true
    } else {
        // Any failure other than a token failure, including one with a null message, is written to
        // errorState.
        errorState.value = result.message
    }
}
