package app.camera_list

import app.camera_list.ui.CameraFilterViewModel
import app.support.DeviceConnectionFilter
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.ProgressiveList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filter screen's search against the cloud API stand-in (seed cameras: Front door, Garden, Shop counter offline). */
@RunWith(RobolectricTestRunner::class)
class CameraFilterViewModelTest {
    private val f = ListFixture()

    @After
    fun stop() = f.stop()

    @Suppress("UNCHECKED_CAST")
    private fun search(vm: CameraFilterViewModel, word: String, connection: DeviceConnectionFilter): List<String> {
        vm.searchResultLiveData.value = null
        vm.search(word, connection)
        f.waitUntil { vm.searchResultLiveData.value != null && vm.searchJob?.isActive == false }
        return (vm.searchResultLiveData.value as ProgressiveList<Device>).map { it.setting.name }
    }

    @Test
    fun searchByWordAndConnectionGivesMatchesAndTheirCount() {
        val vm = CameraFilterViewModel(f.fetchDeviceList(), f.common)
        assertEquals(listOf("Front door"), search(vm, "door", DeviceConnectionFilter.ALL))
        assertEquals(listOf("Front door", "Garden"), search(vm, "", DeviceConnectionFilter.CONNECT))
        assertEquals(2, vm.historyLiveData.value)
        // Every word must be in the name.
        assertEquals(listOf("Shop counter"), search(vm, "shop count", DeviceConnectionFilter.DISCONNECT))
        assertEquals(emptyList<String>(), search(vm, "shop door", DeviceConnectionFilter.ALL))
    }
}
