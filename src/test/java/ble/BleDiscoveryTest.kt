package ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.le.ScanResult
import android.content.SharedPreferences
import android.content.pm.PackageManager
import app.api.AuthService
import app.api.DeviceService
import app.di3.AppSettingsRepository
import app.remote.AuthDataSource
import blecamera.BleCameraRadio
import blecamera.BleCameraStandIn
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File

/** A camera found by the BLE scan is connected, says HELLO/INTRODUCE, and is authorized with the server. */
@RunWith(RobolectricTestRunner::class)
class BleDiscoveryTest {
    /**
     * JUnit builds a new instance for each test, so every test starts from the seed file with its
     * own server.
     */
    private val state = State.load(File("stubs/server/seed.json").readText())
    private val server = ApiServer(state)
    /**
     * The string start returns is the base URL; the AuthService used by signIn and the
     * DeviceService given to the app both come from this one Retrofit.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.start(0))
        .addConverterFactory(GsonConverterFactory.create()).build()

    /**
     * A test that fails before scan leaves service unset, hence the isInitialized check.
     */
    @After
    fun stop() {
        // The camera's BYEBYE closes the link and the app reconnects: end that work before the server goes.
        if (::service.isInitialized) {
            (service.tokenMap.values + service.cameraMap.values).forEach { (it as bledevice.BleDevice).job.cancel(null) }
            service.authScope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
        }
        stopKoin()
        server.stop()
    }

    private fun signIn(): String = runBlocking {
        // The cast throws if login returns anything but Success, so a failed sign-in fails the
        // test here rather than later in the BLE flow.
        val ok = AuthDataSource(retrofit.create(AuthService::class.java)).login("plain@viewer.example", "Plain-pass-2026", null)
        (ok as ServiceResponse.Success).data.accessToken
    }

    /** The camera's advertisement: its service UUID (one the scan filters on) and its name. */
    private fun advertisement(): android.bluetooth.le.ScanRecord {
        val uuid = java.util.UUID.fromString("00005801-8F80-11E2-B2ED-441319000000")
        // Writes the UUID's low 64 bits and then its high 64 bits, each little-endian, which gives
        // its 16 bytes in reverse order, the order advertisements carry 128-bit UUIDs in.
        val le = java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()
        val name = "CAM-1".toByteArray()
        // Each record is a length byte, a type byte and data, and the length counts the type byte:
        // 17 covers the 16 UUID bytes, and the name record's length is name.size + 1, which is 6
        // for "CAM-1".
        return android.bluetooth.le.ScanRecord.parseFromBytes(byteArrayOf(17, 0x07) + le + byteArrayOf((name.size + 1).toByte(), 0x09) + name)
    }

    private lateinit var service: BleService
    /**
     * Stays null until the app connects and the interceptor in scan creates it.
     */
    private var radio: BleCameraRadio? = null

    /**
     * Polls every 50 ms for up to 15 s; the final assert runs either way, so a timeout fails
     * showing the state actually reached.
     */
    private fun waitFor(state: Int) {
        val deadline = System.currentTimeMillis() + 15_000
        while (service.bleState != state && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(state, service.bleState)
    }

    /** Scans, connects and authorizes the stand-in camera; returns its session. */
    private fun discover(camera: BleCameraStandIn): BleSession {
        scan(camera)
        waitFor(2)
        return (service.tokenMap["CAM-1"] as BleSession).also { camera.setKey(it.authorizedDevice!!.key) }
    }

    /** The stand-in camera advertises and the app's scan finds it. */
    private fun scan(camera: BleCameraStandIn) {
        // Signed in first, so the repository below has a valid token to hand out.
        val token = signIn()
        stopKoin() // an app started by an earlier test in this process leaves its Koin in the global context
        startKoin {
            modules(module {
                single { retrofit.create(DeviceService::class.java) }
                single<AppSettingsRepository> {
                    object : AppSettingsRepository {
                        /**
                         * The preference accessors throw, so any code path that reaches them fails
                         * the test instead of quietly going on.
                         */
                        override fun getPreferences(): SharedPreferences = throw UnsupportedOperationException()
                        override val encryptedPreference get() = throw UnsupportedOperationException()
                        override fun hasAccessToken() = true
                        override fun getAccessToken() = token
                        override fun getBearerToken() = "Bearer $token"
                        override fun getRefreshToken() = ""
                        override fun saveTokens(tokenInfo: TokenInfo, accessToken: String, refreshToken: String) = Unit
                        override fun clearSession(isNeedLoginScreen: Boolean) = Unit
                    }
                }
            })
        }
        // Set before the service scans; startScan reports state 101 when this feature is missing.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        service = Robolectric.buildService(BleService::class.java).create().get()
        shadowOf(service.getBluetoothAdapter()).setEnabled(true)

        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("CAM-1")
        // Runs when the app opens GATT to this device. The shadow is given the camera's service
        // and characteristics, and the app's own callback is wrapped in a BleCameraRadio that
        // replaces it, so GATT events from the shadow go to the radio.
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadow = shadowOf(gatt)
            shadow.addDiscoverableService(BleCameraRadio.service(BleSession.serviceUuid, BleSession.readUuid,
                BleSession.notifyUuid, BleSession.commandUuid, BleSession.writeUuid))
            radio = BleCameraRadio(camera, shadow.gattCallback as BluetoothGattCallback, BleSession.readUuid,
                BleSession.commandUuid, BleSession.writeUuid)
            shadow.setGattCallback(radio)
        }

        // The camera advertises; the scan reports it.
        shadowOf(service.getBluetoothAdapter().bluetoothLeScanner).addScanResult(ScanResult(device, advertisement(), -40, 0L))
        // The result is planted before startScan so the scan reports it when it begins.
        service.startScan(camera.info)
    }

    private fun camera(pageSize: Int) =
        BleCameraStandIn("AAAAAAAAAAAAAAAAAAAAAA==", "CC-2L", "SERIAL-NEW-1", false, "00:11:22:33:44:55", "66:77:88:99:AA:BB", pageSize)

    @Test
    fun activatedCameraOfAnotherOwnerWithoutTheSettingRightIsRejected() {
        scan(BleCameraStandIn("AAAAAAAAAAAAAAAAAAAAAA==", "CC-2L", "IN2-000404", true, "00:11:22:33:44:55", "66:77:88:99:AA:BB", 2))
        val deadline = System.currentTimeMillis() + 15_000
        // Polls errorDeviceNames rather than bleState, since here the camera is refused instead of
        // reaching state 2.
        while (service.errorDeviceNames.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(listOf("CAM-1"), service.errorDeviceNames.toList())
        // The refused camera leaves no session behind.
        assertTrue(service.tokenMap.isEmpty())
    }

    @Test
    fun apListIsFetchedPageAfterPageOverTheEncryptedLink() {
        // Three APs at two per page take two pages: office and lab on page 1, guest on page 2.
        val camera = camera(2).apply {
            aps["office"] = arrayOf<Any>(80, "WPA2")
            aps["lab"] = arrayOf<Any>(60, "WPA2", "WPA3")
            aps["guest"] = arrayOf<Any>(30, "WEP")
        }
        val session = discover(camera)
        session.startApScan()
        waitFor(11)
        // The order across pages is kept, and each item's address holds the AP's name.
        assertEquals(listOf("office", "lab", "guest"), session.searchItems.map { (it as bledevice.BleSearchItem).address })
        // The last request the radio saw asks for page 2, so the list came in more than one
        // request.
        assertTrue(radio!!.requests.last().contains("\"CURRENTPAGE\":2"))
    }
}
