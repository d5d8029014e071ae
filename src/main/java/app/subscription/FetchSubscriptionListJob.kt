/*
 * Fetches the subscriptions for an id and publishes either the list, a token-error flag or the
 * failure message.
 */
package app.subscription

import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.domain.model.DataAccessResult

suspend fun SubscriptionViewModel.fetchSubscriptionList(id: String) {
    val result = fetchUseCase.execute(id) as DataAccessResult.FetchResult
    if (result.isSuccess) {
        // A successful result must carry non-null data, or the !! throws.
        listState.value = result.data!!.list.toList()
    } else if ("invalid_token" == result.message) {
        tokenErrorState.value = true
    } else {
        errorState.value = result.message
    }
}
