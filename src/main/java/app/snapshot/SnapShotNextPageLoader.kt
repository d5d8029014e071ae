/*
 * Fetches the next page of snapshot search results for the same filter and appends it to the items
 * already shown. The query arguments are built from the filter the same way as in
 * SnapShotFirstPageLoader, with offset page * 10. The merged list goes to itemsLiveData, and the
 * page counter and hasNextPage are updated for the following call.
 */
package app.snapshot

import com.pelvavio.safieviewer.data.model.SnapShotFilterData
import com.pelvavio.safieviewer.data.model.SnapShotItemData
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt.convertEndDateToString
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt.convertStartDateToString
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.SnapShotResult

internal class SnapShotNextPageLoader(
    private val filter: SnapShotFilterData,
    private val viewModel: SnapShotResultViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val name = filter.name.takeIf { it.isNotEmpty() }
        val names = name?.split(Regex("\\s"))?.take(5)?.toSet()
        val startDate = convertStartDateToString(filter)
        val endDate = convertEndDateToString(filter)
        val filterTags = (filter.tags ?: ArrayList())
        val tags = kotlin.collections.mutableSetOf<String>()
        filterTags.forEach { tags.add(it.name) }
        // Example: page 2 requests items 20 to 29.
        val result = viewModel.repository.getDeviceHistory(filter.device?.deviceId, names, startDate, endDate, tags, (viewModel.page) * 10, 10)
        when (result) {
            is ServiceResponse.Success -> {
                val data = result.data as com.pelvavio.safieviewer.data.model.SnapShotData
                // An empty page ends paging without advancing the page counter or changing the
                // list.
                if (data.list.isEmpty()) {
                    viewModel.hasNextPage = false
                    viewModel.isLoadingLiveData.value = true
                    viewModel.isRefreshingLiveData.value = false
                    return
                }
                // Existing items are copied into a new list rather than appended in place.
                val old = ArrayList<SnapShotItemData>()
                // The first page is held in firstPageLiveData, later pages in itemsLiveData.
                if (viewModel.page == 1) {
                    viewModel.firstPageLiveData.value?.let { old.addAll((it as com.pelvavio.safieviewer.data.model.SnapShotData).list) }
                } else {
                    viewModel.itemsLiveData.value?.let { old.addAll(it as Collection<SnapShotItemData>) }
                }
                old.addAll(data.list)
                viewModel.itemsLiveData.value = old
                viewModel.page += 1
                // Example: at page 1, a first page of 10 items plus 10 new items gives 20 items,
                // page 2, and 20 < 25 true for a total of 25. The next call fetches offset 20 and
                // appends 5 items, which gives page 3 and 30 < 25 false.
                viewModel.hasNextPage = viewModel.page * 10 < data.total
                viewModel.isLoadingLiveData.value = true
                viewModel.isRefreshingLiveData.value = false
            }
            else -> {
                // Unlike the first-page loader, a failure here keeps the items already shown and
                // only stops paging.
                SnapShotResultViewModel.handleResult(viewModel, SnapShotResult.responseToResult(result))
                viewModel.hasNextPage = false
                viewModel.isLoadingLiveData.value = true
                viewModel.isRefreshingLiveData.value = false
            }
        }
    }
}
