package ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import ble.work.rebootBluetoothJob
import blecamera.BleCameraStandIn
import com.pelvavio.safieviewer.data.model.AuthorizeDevice
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class BleFramingTest {
    private val key = Base64.getEncoder().encodeToString(ByteArray(16) { it.toByte() })

    private fun session(service: BleService): BleSession {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        return BleSession(service, ScanResult(device, null, -50, 0L)).also {
            // Set directly, so no server authorization is needed before encrypting.
            it.authorizedDevice = AuthorizeDevice("sf-ONE", "SERIAL1", "token", key, true, true, true)
        }
    }

    @Test
    fun encryptedRequestReachesTheCameraAndItsReplyDecryptsWithTheJsonAtOffset16() {
        val service = Robolectric.buildService(BleService::class.java).create().get()
        val session = session(service)
        val camera = BleCameraStandIn(key, "sf-ONE", "info", true, "00:11:22:33:44:55", "66:77:88:99:AA:BB", 2)
        // The app's header + JSON, padded to 16 and encrypted, as writeEncryptedMessage builds it.
        val json = """{"GETMACADDRESS":{}}"""
        val header = java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(json.length).array()
        // The buffer is the 16-byte header plus the JSON, rounded up to a multiple of 16 with at
        // least one spare block. This JSON is 20 bytes, so (20 + 32) / 16 * 16 = 48, and bytes 36
        // to 47 stay zero.
        val plain = java.nio.ByteBuffer.allocate((json.length + 16 + 16) / 16 * 16).put(header).put(json.toByteArray()).array()
        val request = BleWriter(session, 512).encrypt(plain)
        assertEquals(json, camera.decrypt(request))

        val reply = BleFrameDecoder(session).decrypt(camera.encrypt(camera.answer(json)))!!
        // The reply carries its JSON length as a little-endian int in its first 4 bytes.
        val length = java.nio.ByteBuffer.wrap(reply, 0, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int
        assertEquals(
            """{"MACADDRESS":{"ETH0":"00:11:22:33:44:55","WLAN0":"66:77:88:99:AA:BB"}}""",
            String(reply, 16, length)
        )
    }

    @Test
    fun restartingBluetoothTurnsTheAdapterBackOnAndScansAgain() {
        val service = Robolectric.buildService(BleService::class.java).create().get()
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        service.targetSerial = "SERIAL1"
        // Turned off first, so only rebootBluetoothJob can have turned it on again.
        service.getBluetoothAdapter().disable()
        // runBlocking because rebootBluetoothJob suspends.
        kotlinx.coroutines.runBlocking { service.rebootBluetoothJob() }
        assertEquals(true, service.getBluetoothAdapter().isEnabled)
        assertEquals(1, service.bleState)
    }

    @Test
    fun scanReportsAdapterOffAsState102AndNoBleAsState101() {
        val service = Robolectric.buildService(BleService::class.java).create().get()
        shadowOf(service.getBluetoothAdapter()).setEnabled(false)
        service.startScan("SERIAL1")
        assertEquals(102, service.bleState)

        // Both settings flip together, so only the missing feature is left to report.
        shadowOf(service.getBluetoothAdapter()).setEnabled(true)
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false)
        service.startScan("SERIAL1")
        assertEquals(101, service.bleState)
    }
}
