/*
 * Runs the first snapshot search for a filter and publishes page one of the results. It turns the
 * filter's name, dates, tags and device into query arguments and fetches 10 items at offset 0. It
 * then stores the items in firstPageLiveData and updates the page counter and hasNextPage, which
 * SnapShotNextPageLoader reads for later pages.
 */
package app.snapshot

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.SnapShotFilterData
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt.convertEndDateToString
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt.convertStartDateToString
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.SnapShotResult

class SnapShotFirstPageLoader(
    private val filter: SnapShotFilterData,
    private val viewModel: SnapShotResultViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.resultsLiveData.value = viewModel.searchRepository.getBearerToken()
        val name = filter.name.takeIf { it.isNotEmpty() }
        // The name is split at each single whitespace character, capped at five words, and
        // stripped of duplicates. An empty name sends null. Two adjacent spaces yield an empty
        // word, which counts toward the five.
        val names = name?.split(Regex("\\s"))?.take(5)?.toSet()
        val startDate = convertStartDateToString(filter)
        val endDate = convertEndDateToString(filter)
        val filterTags = (filter.tags ?: ArrayList())
        val tags = kotlin.collections.mutableSetOf<String>()
        filterTags.forEach { tags.add(it.name) }
        val deviceId = filter.device?.deviceId
        val result = viewModel.repository.getDeviceHistory(deviceId, names, startDate, endDate, tags, 0, 10)
        when (result) {
            is ServiceResponse.Success -> {
                val data = result.data as com.pelvavio.safieviewer.data.model.SnapShotData
                viewModel.firstPageLiveData.value = data
                viewModel.page += 1
                // Example: from page 0 the counter becomes 1, and with a total of 25 the check 10
                // < 25 leaves hasNextPage true.
                viewModel.hasNextPage = viewModel.page * 10 < data.total
                viewModel.isLoadingLiveData.value = true
                viewModel.isRefreshingLiveData.value = false
                viewModel.messageLiveData.value = Event(true)
            }
            else -> {
                SnapShotResultViewModel.handleResult(viewModel, SnapShotResult.responseToResult(result))
                // On failure the item list is reset to empty and paging stops.
                viewModel.itemsLiveData.value = ArrayList<Any?>()
                viewModel.hasNextPage = false
                viewModel.isLoadingLiveData.value = true
                viewModel.isRefreshingLiveData.value = false
            }
        }
    }
}
