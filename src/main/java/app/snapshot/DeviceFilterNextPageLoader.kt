/*
 * Fetches the next page of devices and appends them to the list already held in errorLiveData. The
 * offset comes from the view model's page counter at 20 devices per page, and only devices whose
 * permissions include "view_clips" are kept.
 */
package app.snapshot

import com.pelvavio.safieviewer.data.model.SnapShotDeviceFilter
import com.pelvavio.safieviewer.domain.model.DeviceInclude
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import java.util.ArrayList

class DeviceFilterNextPageLoader(
    private val viewModel: SnapShotFilterListViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val includes = arrayOf(
            DeviceInclude.PERMISSION,
            DeviceInclude.MODEL,
            DeviceInclude.CAPABILITY,
            DeviceInclude.SETTING,
            DeviceInclude.SUBSCRIPTION_SETTING
        )
        val page = viewModel.page
        val includeNames = Array(includes.size) { includes[it].string }
        val result = viewModel.repository.getDeviceLogs(page * 20, 20, "snapshot", "pro", includeNames)
        if (result is ServiceResponse.Success) {
            val data = result.data
            val filters = data.list.filter { it.permissions.contains("view_clips") }.map { SnapShotDeviceFilter(it, false) }
            val old = ArrayList<SnapShotDeviceFilter>()
            // The held list is copied into a new ArrayList before appending, so the list published
            // earlier is not mutated. If nothing is held yet, the result holds only the new
            // devices, with no null-device entry.
            viewModel.errorLiveData.value?.let { old.addAll(it as Collection<SnapShotDeviceFilter>) }
            old.addAll(filters)
            viewModel.errorLiveData.value = old
            viewModel.refreshing = (++viewModel.page) * 20 < data.total
        } else {
            // A failed request sets refreshing to false and leaves the page counter and the list
            // unchanged.
            viewModel.refreshing = false
        }
        viewModel.loadingLiveData.value = false
    }
}
