package app.inquiry2

import android.widget.TextView
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsInquiryFragment
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.SettingsScreen
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Back on a camera's inquiry screen (device settings -> inquiry) asks before the unsent inquiry is left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class InquiryBackTest {
    private val screen = SettingsScreen("dev-a1")

    @After
    fun close() = screen.close()

    @Test
    fun backAsksAndLeaveReturnsToTheSettings() {
        val inquiry = screen.open<DeviceSettingsInquiryFragment>(ActionDeviceSettingsFragmentToDeviceSettingsInquiryFragment(screen.device))
        screen.activity.get().onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertEquals(inquiry.getString(R.string.inquiry_back_confirmation),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        screen.confirm()
        assertEquals(DeviceSettingsFragment::class.java, screen.current<androidx.fragment.app.Fragment>()!!.javaClass)
    }
}
