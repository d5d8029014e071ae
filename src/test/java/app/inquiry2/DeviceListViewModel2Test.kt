/*
 * Drives DeviceListViewModel2 against the fixture's server. Each test builds its own fixture, one
 * of them with 22 extra cameras, and records it so @After can stop it. fetch starts a load, polls
 * until isFetching clears, and maps the devices LiveData to camera names. Each further call to
 * fetch loads the next page.
 */
package app.inquiry2

import app.camera_list.ListFixture
import com.pelvavio.safieviewer.data.model.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Picking a camera for an inquiry: the list of the account's cameras, by word and page by page. */
@RunWith(RobolectricTestRunner::class)
class DeviceListViewModel2Test {
    /**
     * The fixture is nullable because its camera count depends on the test. The !! in stop throws
     * if a test fails before assigning it.
     */
    private var f: ListFixture? = null

    @After
    fun stop() = f!!.stop()

    @Suppress("UNCHECKED_CAST")
    private fun fetch(fixture: ListFixture, vm: DeviceListViewModel2): List<String> {
        vm.fetchDevices()
        // waitUntil advances the main looper while the view model's fetch runs in the background.
        fixture.waitUntil { !vm.isFetching }
        return (vm.devices.value as List<Device>).map { it.setting.name }
    }

    @Test
    fun searchWordPicksTheMatchingCameras() {
        val fixture = ListFixture().also { f = it }
        val vm = DeviceListViewModel2(fixture.fetchDeviceList())
        // The query is set before the first fetch. Among the seed's names, only "Front door"
        // contains "door".
        vm.searchQuery = "door"
        assertEquals(listOf("Front door"), fetch(fixture, vm))
        assertEquals(false, vm.isLoading.value)
    }

    @Test
    fun nextPageAddsToTheListUntilAllAreLoaded() {
        val fixture = ListFixture(extraCameras = 22).also { f = it }
        val vm = DeviceListViewModel2(fixture.fetchDeviceList())
        // Three seed cameras plus 22 copies make 25, and all of them are listed, including the 7
        // disconnected copies. The first page holds 20.
        assertEquals(20, fetch(fixture, vm).size)
        assertEquals(true, vm.hasMore)
        // The second fetch appends the remaining 5 to reach 25, and hasMore then turns false.
        assertEquals(25, fetch(fixture, vm).size)
        assertEquals(false, vm.hasMore)
    }
}
