/*
 * Hosts MapFragment in an activity and reads its markers from the Compose semantics tree. A
 * standalone Koin application supplies the device list use case and a device repository, both
 * built over the fixture's signed-in session. A wrapper of that Koin is assigned to q8.l_2.c0
 * before the fragment is created, and it is set back to null in @After before the fixture stops.
 */
package app.camera_list

import androidx.appcompat.app.a_2
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.DeviceService
import app.di3.DeviceRepository
import app.remote.DeviceApiClient
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceListUseCase
import com.pelvavio.safieviewer.screen.map.MapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The map tab shows the signed-in account's cameras (seed: Front door, Garden, Shop counter) as markers at their locations. */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and session.
     */
    private val f = ListFixture()

    @After
    fun stop() {
        q8.l_2.c0 = null
        f.stop()
    }

    /** Each marker's title with the position it stands at. */
    private fun markerTitles(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "$it ${node.config[SemanticsProperties.StateDescription]}" } +
            node.children.flatMap { markerTitles(it) }

    /**
     * markerTitles walks the unmerged tree recursively. It pairs each content description with its
     * node's StateDescription, which must be present on that node, because the config lookup
     * throws when a key is missing.
     */
    @Test
    fun mapTabShowsAMarkerForEachCameraWithALocation() {
        // koinApplication creates an isolated Koin container that is not started globally. It is
        // reachable only through the value assigned below.
        val koin = koinApplication {
            modules(module {
                // Koin builds each single lazily, once, on its first get.
                single<FetchDeviceListUseCase> { f.fetchDeviceList() }
                single<DeviceRepository> { DeviceApiClient(f.session, f.retrofit.create(DeviceService::class.java)) }
            })
        }
        q8.l_2.c0 = n.h_2(koin.koin)
        val activity = Robolectric.buildActivity(a_2::class.java).setup().get()
        val fragment = MapFragment()
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The ComposeView's first child is cast to RootForTest to reach its semantics owner.
        val root = (fragment.requireView() as ComposeView).getChildAt(0) as RootForTest
        // Markers appear only after the asynchronous device fetch, hence the wait for exactly
        // three. Sorting makes the check independent of marker order; each entry is "name
        // lat,lng".
        f.waitUntil { markerTitles(root.semanticsOwner.unmergedRootSemanticsNode).size == 3 }
        assertEquals(listOf("Front door 35.6812,139.7671", "Garden 35.6586,139.7454", "Shop counter 34.7025,135.4959"),
            markerTitles(root.semanticsOwner.unmergedRootSemanticsNode).sorted())
    }
}
