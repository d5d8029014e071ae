/*
 * Gathers every page of the device list with the include fields below and keeps only devices for
 * which l_2.c1 holds against "device_setting". It then posts that list and clears the wired
 * loading flag. The first page fixes the stopping point, and later pages only add devices.
 */
package app.camerasetup

import android.util.Log
import app.errorui.ErrorDialogAction
import app.remote.DeviceListApi
import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.DeviceInclude
import com.pelvavio.safieviewer.domain.model.ProgressiveList
import zj.l_2

/**
 * Fetches the device list, filters to devices granted the `device_setting`
 * permission, and populates [CameraSetupViewModel.loadingState].
 */
internal suspend fun deviceListLoader(viewModel: CameraSetupViewModel) {
    val includeFields = arrayOf(
        DeviceInclude.PERMISSION.getString(),
        DeviceInclude.MODEL.getString(),
        DeviceInclude.STATUS.getString(),
        DeviceInclude.AGENCY_ID.getString(),
        DeviceInclude.FIRMWARE.getString(),
        DeviceInclude.CAPABILITY.getString(),
        DeviceInclude.OWNER.getString(),
        DeviceInclude.INSTALLATION.getString(),
        DeviceInclude.CORPORATION.getString(),
        DeviceInclude.SUBSCRIPTION_SETTING.getString(),
        DeviceInclude.SETTING.getString()
    )

    // A failed first page is the only case that shows a dialog, and it returns without posting
    // loadingState.
    val firstResponse = DeviceListApi.fetchDevices(viewModel.repository, 0, *includeFields)
    val firstError = firstResponse.error
    if (firstError != null) {
        Log.w(CameraSetupViewModel.TAG, "failed get device list: $firstResponse")
        viewModel.dialogState.postValue(Event(ErrorDialogAction(firstError.apiErrorResult, null)))
        viewModel.isWiredLoading.postValue(false)
        return
    }

    val devices = mutableListOf<Device>()
    var result = firstResponse.success as AppendableList<Device>
    // The second argument is offset plus count, so a first page at offset 0 holding 20 of 45
    // devices gives 20.
    val progressive = ProgressiveList(result.total, result.offset + result.count, l_2.q1(result.list))
    for (device in progressive) {
        devices.add(device)
    }

    // Further pages are requested until the first page's total size is reached.
    var nextIndex = progressive.nextIndex
    while (nextIndex < progressive.maxSize) {
        val response = DeviceListApi.fetchDevices(viewModel.repository, nextIndex, *includeFields)
        // A failed later page only logs and breaks, so the devices gathered so far are still
        // filtered and posted.
        if (response.error != null) {
            Log.w(CameraSetupViewModel.TAG, "failed get device list: $response")
            break
        }
        result = response.success as AppendableList<Device>
        val page = ProgressiveList(result.total, result.offset + result.count, l_2.q1(result.list))
        for (device in page) {
            devices.add(device)
        }
        // Stops if a page does not move the index forward, so a reply that repeats or shrinks the
        // index cannot make the loop request the same page forever.
        if (page.nextIndex <= nextIndex) break
        nextIndex = page.nextIndex
    }

    val filtered = devices.filter { l_2.c1("device_setting", it.permissions) }
    viewModel.loadingState.postValue(filtered)
    viewModel.isWiredLoading.postValue(false)
}
