package com.pelvavio.safieviewer.screen.camera_setup

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import app.api.AuthService
import app.di3.AppSettingsRepository
import app.remote.AuthDataSource
import ble.BleSession
import blecamera.BleCameraRadio
import blecamera.BleCameraStandIn
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File

/** The server stand-in with a signed-in app, and the phone's Bluetooth with a stand-in camera in range. */
class SetupBench {
    val state: State = State.load(File("stubs/server/seed.json").readText())
    val server = ApiServer(state)
    val url: String = server.start(0).also { System.setProperty("api.base.url", it) }
    init {
        // The app's one-second tap guard is static; the clock starts again with each test.
        clicks.ClickThrottle.lastClickTime = -1_000_000
    }
    var radio: BleCameraRadio? = null
    /** Every link's radio: the app connects again after the camera's BYEBYE. */
    val radios = java.util.concurrent.CopyOnWriteArrayList<BleCameraRadio>()
    val requests get() = radios.flatMap { it.requests.toList() }
    lateinit var service: BleService

    /** Signs in on the server and leaves the tokens in the app's session, as a login does. */
    fun signIn() {
        val retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
        val data = runBlocking {
            (AuthDataSource(retrofit.create(AuthService::class.java)).login("plain@viewer.example", "Plain-pass-2026", null) as ServiceResponse.Success).data
        }
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        session.encryptedPreference.putAccessToken(data.accessToken)
        session.encryptedPreference.putRefreshAccessTokenDate(System.currentTimeMillis() + 3_600_000)
    }

    /** Location on, permissions granted, the adapter on; binding BleService hands over the service Android would start. */
    fun phone() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val controller = Robolectric.buildService(BleService::class.java).create()
        service = controller.get()
        shadowOf(service.getBluetoothAdapter()).setEnabled(true)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleService::class.java), service.onBind(Intent()))
    }

    /** The camera advertises the setup service under the name CAM-1 and answers over GATT. */
    fun cameraInRange(camera: BleCameraStandIn) {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("CAM-1")
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadow = shadowOf(gatt)
            shadow.addDiscoverableService(BleCameraRadio.service(BleSession.serviceUuid, BleSession.readUuid,
                BleSession.notifyUuid, BleSession.commandUuid, BleSession.writeUuid))
            radio = BleCameraRadio(camera, shadow.gattCallback as BluetoothGattCallback, BleSession.readUuid,
                BleSession.commandUuid, BleSession.writeUuid)
            radios.add(radio)
            shadow.setGattCallback(radio)
        }
        val uuid = java.util.UUID.fromString("00005801-8F80-11E2-B2ED-441319000000")
        val le = java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()
        val name = "CAM-1".toByteArray()
        val record = android.bluetooth.le.ScanRecord.parseFromBytes(byteArrayOf(17, 0x07) + le + byteArrayOf((name.size + 1).toByte(), 0x09) + name)
        shadowOf(service.getBluetoothAdapter().bluetoothLeScanner).addScanResult(ScanResult(device, record, -40, 0L))
    }

    fun stop() {
        if (::service.isInitialized) (service.tokenMap.values + service.cameraMap.values).forEach { (it as bledevice.BleDevice).job.cancel(null) }
        System.clearProperty("api.base.url")
        server.stop()
    }

    companion object {
        fun newCamera() = BleCameraStandIn("AAAAAAAAAAAAAAAAAAAAAA==", "CC-2L", "SERIAL-NEW-1", false, "00:11:22:33:44:55", "66:77:88:99:AA:BB", 2)

        /** The row at a position, laid out as on a phone screen. */
        fun rowAt(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
            val exactly = android.view.View.MeasureSpec.EXACTLY
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(4000, exactly))
            list.layout(0, 0, 1080, 4000)
            list.scrollToPosition(position)
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(4000, exactly))
            list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        /**
         * Waits until the connection screen shows the camera's wired MAC, as a user does before choosing: the app sends
         * its requests to the camera one at a time only so (a choice made while GETMACADDRESS is written interleaves
         * the two frames, and the camera loses one request).
         */
        fun awaitMac(select: CameraSetupSelectConnectionFragment, camera: BleCameraStandIn) = org.junit.Assert.assertNotNull(await {
            select.requireView()!!.findViewById<android.widget.TextView>(com.pelvavio.safieviewer.R.id.text_mac_eth0)!!.text.toString().takeIf { it.contains(camera.eth0Mac) }
        })

        /**
         * Runs the main thread's due tasks until find() gives a value. The clock of the main looper stays put (the
         * setup's timers run on the IO dispatchers); between tries it waits for a background thread's post, at most
         * 60 s in all.
         */
        fun await(find: () -> Any?): Any? {
            val main = shadowOf(Looper.getMainLooper()) as org.robolectric.shadows.ShadowPausedLooper
            val deadline = System.nanoTime() + 60_000_000_000L
            while (System.nanoTime() < deadline) {
                main.idle()
                find()?.let { return it }
                main.poll(50)
            }
            return null
        }
    }
}
