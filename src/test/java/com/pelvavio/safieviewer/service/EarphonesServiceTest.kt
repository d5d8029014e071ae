/*
 * Tests EarphonesService with a plain Application. bound() creates the service and gets it back
 * through its binder. send() delivers a broadcast and runs the main looper, so the receivers have
 * acted before any assertion. last() reads the latest connection event. The tests check that wired
 * and Bluetooth events are reported, and that a connection event is posted only when the state
 * changes.
 */
package com.pelvavio.safieviewer.service

import android.app.Application
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.os.Looper
import background.EarphonesServiceBinder
import com.pelvavio.safieviewer.data.model.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Earphone detection: the bound service follows wired plug and Bluetooth connect/disconnect broadcasts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EarphonesServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun bound(): EarphonesService {
        val service = Robolectric.buildService(EarphonesService::class.java).create().get()
        // The instance comes from the binder rather than the controller, so the test uses the same
        // object a bound client would.
        return (service.onBind(Intent(app, EarphonesService::class.java)) as EarphonesServiceBinder).service
    }

    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        // Broadcast receivers run on the main looper, so idling is needed before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * peekContent reads the event's value without consuming it. The result is null when no event
     * has been posted.
     */
    private fun last(service: EarphonesService) = (service.connectionState.value as Event<*>?)?.peekContent()

    @Test
    fun wiredPlugAndBluetoothDisconnectAreReported() {
        val service = bound()
        send(Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 1))
        assertEquals(true, last(service))
        // A wired plug also sets headsetState, not only connectionState.
        assertEquals(true, (service.headsetState.value as Event<*>).peekContent())
        send(Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 0))
        assertEquals(false, last(service))
        send(Intent("android.bluetooth.device.action.ACL_CONNECTED"))
        assertEquals(true, service.headsetConnected)
        send(Intent("android.bluetooth.device.action.ACL_DISCONNECTED"))
        assertEquals(false, service.headsetConnected)
    }

    @Test
    fun connectionEventFiresOnlyOnChange() {
        val service = bound()
        send(Intent("android.bluetooth.device.action.ACL_DISCONNECTED"))
        // A disconnect with no prior connection posts no event.
        assertNull(service.connectionState.value)
        // The headset profile going away reports a disconnect only after a connection.
        service.profileListener.onServiceDisconnected(BluetoothProfile.HEADSET)
        assertNull(service.connectionState.value)
        send(Intent("android.bluetooth.device.action.ACL_CONNECTED"))
        val connected = service.connectionState.value
        send(Intent("android.bluetooth.device.action.ACL_CONNECTED"))
        // A second connect leaves the very same Event in place, so repeated connects do not fire
        // again.
        assertEquals(connected, service.connectionState.value)
        service.profileListener.onServiceDisconnected(BluetoothProfile.HEADSET)
        // After a connection, the headset profile going away reports false.
        assertEquals(false, last(service))
    }
}
