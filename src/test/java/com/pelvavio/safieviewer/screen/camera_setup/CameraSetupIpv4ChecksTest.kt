/*
 * Checks the static IPv4 forms of wired and Wi-Fi camera setup on a signed-in bench. The wired
 * fragment goes straight into the camera-list activity's container, and its save button stays
 * disabled until the required fields hold text. Each save then either raises one alert dialog,
 * read and cleared by dialogMessage, or, once every given address passes, adds
 * CameraSetupDoingFragment. The Wi-Fi fragment's fields are then put through the same checks.
 */
package com.pelvavio.safieviewer.screen.camera_setup

import android.os.Bundle
import android.os.Looper
import app.support.CameraType
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The static IPv4 forms of wired and Wi-Fi setup: required fields, then a dialog for the first invalid address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class CameraSetupIpv4ChecksTest {
    private val bench = SetupBench()

    @After
    fun stop() {
        // Pending main-looper work runs before the bench stops and q8.l_2.c0 is closed and
        // cleared.
        shadowOf(Looper.getMainLooper()).idle()
        bench.stop()
        q8.l_2.c0.real.close()
        q8.l_2.c0 = null
    }

    @Test
    fun staticAddressesAreRequiredThenCheckedInFormOrder() {
        bench.signIn()
        val intent = CameraSetupCameraListActivity.createIntent(RuntimeEnvironment.getApplication(), CameraType.CC2, true, true, null)
        val screen = Robolectric.buildActivity(CameraSetupCameraListActivity::class.java, intent).setup().get()
        val wired = CameraSetupWiredFragment().apply {
            arguments = Bundle().apply { putString("ARG_CAMERA_SERIAL", "SERIAL-NEW-3"); putString("ARG_MODEL_ID", "CC-2L_SF") }
        }
        screen.supportFragmentManager.beginTransaction().replace(R.id.containerLayout, wired).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        val form = wired.binding
        // With the switch on, the static fields apply. fourthEdit is the address, fifthEdit the
        // mask, thirdEdit the gateway and firstEdit DNS1. secondEdit is DNS2, which is optional.
        form.scanSwitch.isChecked = true
        assertFalse(form.saveButton.isEnabled)
        form.fourthEdit.setText("192.168.1.300")
        form.fifthEdit.setText("255.255.255")
        form.thirdEdit.setText("192.168.1.1")
        form.firstEdit.setText("8.8.8.8")
        // The button needs only the four required fields to be non-empty; whether their values are
        // valid is checked on save.
        assertTrue(form.saveButton.isEnabled)

        // Several invalid addresses: the dialog names the IP address, the first field of the form.
        form.saveButton.performClick()
        // Both the address and the three-part mask are invalid, and only the address is reported.
        assertEquals(screen.getString(R.string.camera_setup_alert_dialog_text_invalid_ip_address), dialogMessage())
        form.fourthEdit.setText("192.168.1.30")
        form.saveButton.performClick()
        assertEquals(screen.getString(R.string.camera_setup_alert_dialog_text_invalid_subnet_mask), dialogMessage())
        // DNS2 is optional, but checked once given.
        form.fifthEdit.setText("255.255.255.0")
        form.secondEdit.setText("8.8.4.")
        form.saveButton.performClick()
        assertEquals(screen.getString(R.string.camera_setup_alert_dialog_text_invalid_dns2), dialogMessage())
        // An invalid DNS2 stops the save before CameraSetupDoingFragment is added.
        assertNull(screen.supportFragmentManager.findFragmentByTag(CameraSetupDoingFragment.tag()))

        form.secondEdit.setText("")
        form.saveButton.performClick()
        // With DNS2 empty, every given address passes, so no dialog shows and the doing step is
        // added once the looper idles.
        assertNull(dialogMessage())
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag(CameraSetupDoingFragment.tag()))

        // The Wi-Fi form's static addresses go through the same checks.
        val wifi = CameraSetupWifiFragment.newInstance("SERIAL-NEW-3", "CAM-1", "CC-2L", false, "office")
        screen.supportFragmentManager.beginTransaction().replace(R.id.containerLayout, wifi).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        wifi.binding.toggle.isChecked = true
        listOf(wifi.binding.fieldFour, wifi.binding.fieldFive, wifi.binding.fieldOne).forEach { it.setText("192.168.1.1") }
        wifi.binding.fieldThree.setText("192.168.1.")
        wifi.binding.submitButton.performClick()
        assertEquals(screen.getString(R.string.camera_setup_alert_dialog_text_invalid_gateway), dialogMessage())
    }

    /** The message of the dialog shown since the last call, or null. */
    private fun dialogMessage(): String? {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() ?: return null
        // After the reset, the next call returns null unless a new dialog was shown; the check
        // after the clean save relies on this.
        ShadowAlertDialog.reset()
        return shadowOf(dialog).message?.toString()
    }
}
