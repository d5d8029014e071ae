package com.pelvavio.safieviewer.screen.camera_setup

import android.os.Looper
import com.pelvavio.safieviewer.PelvavioViewerApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import app.camerasetup.CameraListAdapter
import app.support.CameraType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Issue 10: camera setup driven from its screens, as the user settings menu starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class CameraSetupScreenTest {
    private var bench: SetupBench? = null

    @After
    fun stopKoin() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bench?.stop()
        q8.l_2.c0.real.close()
        q8.l_2.c0 = null
    }

    /** Job 1: the PelvavioOne pane opens its preparation step, whose Next opens the camera list on the QR path. */
    @Test
    fun cameraTypeThenPreparationOpensTheQrCameraList() {
        val top = Robolectric.buildActivity(CameraSetupTopActivity::class.java).setup().get()
        val type = top.supportFragmentManager.fragments.first() as CameraSetupTopFragment
        type.binding.fragmentContainerRight.performClick()
        val prepareIntent = shadowOf(top).nextStartedActivity
        val prepare = Robolectric.buildActivity(CameraSetupPrepareActivity::class.java, prepareIntent).setup().get()
        (prepare.supportFragmentManager.fragments.first() as CameraSetupPrepareFragment).binding.nextButton.performClick()
        val list = shadowOf(prepare).nextStartedActivity
        assertEquals(CameraSetupCameraListActivity::class.java.name, list.component!!.className)
        assertEquals(true, list.getBooleanExtra("EXTRA_IS_QR_CONNECTION", false))
    }

    /** Job 2: on the BLE path the camera list scans, says HELLO to the camera in range, authorizes it and lists it. */
    @Test
    fun bleCameraListFindsAndAuthorizesTheCameraInRange() {
        val bench = SetupBench().also { this.bench = it }
        bench.signIn()
        bench.phone()
        bench.cameraInRange(SetupBench.newCamera())
        val intent = CameraSetupCameraListActivity.createIntent(RuntimeEnvironment.getApplication(), CameraType.CC2, false, true, null)
        val screen = Robolectric.buildActivity(CameraSetupCameraListActivity::class.java, intent).setup().get()
        val list = screen.supportFragmentManager.fragments.first() as CameraSetupCameraListFragment
        val adapter = list.binding!!.recyclerView.adapter as CameraListAdapter
        assertNotNull(SetupBench.await { adapter.cameras?.takeIf { it.isNotEmpty() } })
        assertTrue(bench.radio!!.requests.first().contains("HELLO"))
        assertEquals("SERIAL-NEW-1", (adapter.cameras!!["CAM-1"] as ble.BleSession).authorizedDevice!!.serial)
        // The row of the unregistered camera shows its name.
        assertNotNull(SetupBench.await { (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == 4 } })
    }
}
