package app.inquiry2

import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.DeviceInclude
import kotlin.coroutines.Continuation

/**
 * The body DeviceListViewModel2.fetchDevices launches: loads the next page of the account's cameras whose names hold
 * every word of searchQuery (in sortKey order), adds it to devices (page 0 starts a new list), and moves page on;
 * hasMore tells whether the server has more. A failure goes to error. Loading and the fetch flag end either way.
 */
class FetchDevicesBlock(private val viewModel: DeviceListViewModel2, completion: Continuation<*>?) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        try {
            val words = viewModel.searchQuery?.split("\\s".toRegex())?.filter { it.isNotEmpty() }?.take(5)?.toSet()
            val result = viewModel.useCase.execute(
                viewModel.page * PAGE_SIZE, PAGE_SIZE, null, words?.ifEmpty { null }, null, viewModel.sortKey,
                DeviceInclude.SETTING)
            val page = result.data
            if (result.isSuccess && page != null) {
                @Suppress("UNCHECKED_CAST")
                val shown = if (viewModel.page == 0) ArrayList() else ArrayList(viewModel.devices.value as List<Device>? ?: emptyList())
                shown.addAll(page)
                viewModel.page++
                viewModel.hasMore = shown.size < page.maxSize
                viewModel.devices.i(shown)
            } else {
                viewModel.error.i(result.message)
            }
        } finally {
            viewModel.isLoading.i(false)
            viewModel.isFetching = false
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
