/*
 * Fetches one page of devices and publishes them as SnapShotDeviceFilter entries. It reads the
 * page counter from SnapShotFilterListViewModel, asks its repository for 20 devices at offset page
 * * 20, and keeps only devices whose permissions include "view_clips". It then advances the
 * counter and sets refreshing to whether more devices remain.
 */
package app.snapshot

import com.pelvavio.safieviewer.data.model.SnapShotDeviceFilter
import com.pelvavio.safieviewer.domain.model.DeviceInclude
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import java.util.ArrayList

class DeviceFilterFirstPageLoader(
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
        val filters = ArrayList<SnapShotDeviceFilter>()
        // This entry with a null device always leads the list, so a failed request still publishes
        // a list with one entry.
        filters.add(SnapShotDeviceFilter(null, false))
        if (result is ServiceResponse.Success) {
            val data = result.data
            filters.addAll(data.list.filter { it.permissions.contains("view_clips") }.map { SnapShotDeviceFilter(it, false) })
            // Example: from page 0 with a total of 45, the page becomes 1 and 20 < 45 holds, so
            // refreshing is true. Devices dropped by the permission filter still count toward the
            // total.
            viewModel.refreshing = (++viewModel.page) * 20 < data.total
        }
        viewModel.errorLiveData.value = filters
        viewModel.loadingLiveData.value = false
    }
}
