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
import app.ui3.EventChannels
import com.pelvavio.safieviewer.data.model.Optional
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import blecamera.BleCameraStandIn
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Event
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Camera setup driven from its screens, as the user settings menu starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class CameraSetupScreenTest {
    private var bench: SetupBench? = null
    private lateinit var list: CameraSetupCameraListFragment

    @After
    fun stopKoin() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bench?.stop()
        q8.l_2.c0.real.close()
        q8.l_2.c0 = null
    }

    /** The PelvavioOne pane opens its preparation step, whose help opens the help page and Next the camera list on the QR path. */
    @Test
    fun cameraTypeThenPreparationOpensTheQrCameraList() {
        val top = Robolectric.buildActivity(CameraSetupTopActivity::class.java).setup().get()
        val type = top.supportFragmentManager.fragments.first() as CameraSetupTopFragment
        type.binding.fragmentContainerRight.performClick()
        val prepareIntent = shadowOf(top).nextStartedActivity
        val prepare = Robolectric.buildActivity(CameraSetupPrepareActivity::class.java, prepareIntent).setup().get()
        prepare.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.menu_item_help))
        shadowOf(Looper.getMainLooper()).idle()
        // No Custom Tabs browser here: the help page opens in the app's web view.
        val help = prepare.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        assertEquals("https://help.example/", help.requireArguments().getString("ARG_LOGIN_URL"))
        // The sheet's Close closes it.
        val close = ArrayList<android.view.View>().also { help.dialog!!.window!!.decorView.findViewsWithText(it, "Close", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        close.single { it.isShown && it.isEnabled && it.width > 0 }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!help.isAdded)
        (prepare.supportFragmentManager.fragments.first() as CameraSetupPrepareFragment).binding.nextButton.performClick()
        val list = shadowOf(prepare).nextStartedActivity
        assertEquals(CameraSetupCameraListActivity::class.java.name, list.component!!.className)
        assertEquals(true, list.getBooleanExtra("EXTRA_IS_QR_CONNECTION", false))
    }

    /** On the BLE path the camera list scans, says HELLO to the camera in range, authorizes it and lists it. */
    @Test
    fun bleCameraListFindsAndAuthorizesTheCameraInRange() {
        val bench = inRange(SetupBench.newCamera())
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

    /** A QR-setup camera (sf-ONE) that is not activated yet is refused at its authorization and not listed. */
    @Test
    fun notActivatedQrSetupCameraIsRefusedAndNotListed() {
        val bench = inRange(BleCameraStandIn("AAAAAAAAAAAAAAAAAAAAAA==", "sf-ONE", "ONE0000909", false, "00:11:22:33:44:55", "66:77:88:99:AA:BB", 2))
        val intent = CameraSetupCameraListActivity.createIntent(RuntimeEnvironment.getApplication(), CameraType.PelvavioOne, false, true, null)
        val screen = Robolectric.buildActivity(CameraSetupCameraListActivity::class.java, intent).setup().get()
        assertEquals(listOf("CAM-1"), SetupBench.await { bench.service.errorDeviceNames.toList().takeIf { it.isNotEmpty() } })
        val adapter = (screen.supportFragmentManager.fragments.first() as CameraSetupCameraListFragment).binding!!.recyclerView.adapter as CameraListAdapter
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bench.service.tokenMap.isEmpty() && (0 until adapter.itemCount).none { adapter.getItemViewType(it) == 4 })
    }

    /** Job 1: the camera-type screen, recreated as on rotation, keeps the one pane its FragmentManager restored. */
    @Test
    fun recreatedCameraTypeScreenKeepsOnePane() {
        val top = Robolectric.buildActivity(CameraSetupTopActivity::class.java).setup().recreate().get()
        assertEquals(1, top.supportFragmentManager.fragments.count { it is CameraSetupTopFragment })
    }

    /** The setup screens, rotated, leave the app's error events to the screens shown: the ones they replaced take none. */
    @Test
    fun rotatedSetupScreensLeaveErrorEventsToTheNewOnes() {
        val bench = SetupBench().also { this.bench = it }
        bench.signIn()
        val top = Robolectric.buildActivity(CameraSetupTopActivity::class.java).setup()
        (top.get().supportFragmentManager.fragments.first() as CameraSetupTopFragment).binding.fragmentContainerRight.performClick()
        val prepare = Robolectric.buildActivity(CameraSetupPrepareActivity::class.java, shadowOf(top.get()).nextStartedActivity).setup()
        val intent = CameraSetupCameraListActivity.createIntent(RuntimeEnvironment.getApplication(), CameraType.PelvavioOne, true, true, null)
        val screens = listOf(top, prepare, Robolectric.buildActivity(CameraSetupCameraListActivity::class.java, intent).setup())
        val errors = mutableListOf<Throwable>()
        val previous = RxJavaPlugins.getErrorHandler()
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            // What the app's interceptor sends on a 403 whose body it can't read; each screen shows it once subscribed.
            val channel = q8.l_2.c0.real.get<EventChannels>(EventChannels::class).errorEvents
            assertNotNull(SetupBench.await { channel.d(Optional()); screens.all { it.get().supportFragmentManager.findFragmentByTag("GlobalLogoutErrorDialogFragment") != null }.takeIf { it } })
            screens.forEach { it.recreate() }
            channel.d(Optional())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf<Throwable>(), errors)
        } finally {
            RxJavaPlugins.setErrorHandler(previous)
        }
    }

    /**
     * QR path: the account's QR-setup camera is listed; choosing it shows its serial and asks the server
     * for auto setup, whose result leaves the serial shown; Wi-Fi credentials lead to the QR preparation and the QR view,
     * which fetches the common key.
     */
    @Test
    fun qrPathChoosesTheAccountsCameraAndFetchesItsCommonKey() {
        val bench = SetupBench().also { this.bench = it }
        openQrView(bench)
        assertEquals(true, (list.viewModel.setupStepState.value as Event<*>).peekContent())
        // The QR view asks the server for the camera's common key.
        assertNotNull(SetupBench.await { bench.state.device("dev-q1").get("common_key") })
    }

    /** QR path: the account's device list refused by the server shows the server's error in a dialog. */
    @Test
    fun qrPathRefusedDeviceListShowsTheServersError() {
        val bench = SetupBench().also { this.bench = it }
        bench.server.on("GET", "api/device/list") { server.ApiServer.Reply.error(500, "server_error", "failed get available") }
        bench.signIn()
        val intent = CameraSetupCameraListActivity.createIntent(RuntimeEnvironment.getApplication(), CameraType.PelvavioOne, true, true, null)
        Robolectric.buildActivity(CameraSetupCameraListActivity::class.java, intent).setup()
        val dialog = SetupBench.await { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() } as android.app.AlertDialog
        assertEquals("failed get available", shadowOf(dialog).message.toString())
    }

    /** A common key the server refuses shows the server's error on the QR view. */
    @Test
    fun qrViewShowsTheRefusedCommonKeysError() {
        val bench = SetupBench().also { this.bench = it }
        bench.server.on("POST", "api/device/common_key") { server.ApiServer.Reply.notFound("device") }
        openQrView(bench)
        assertEquals("device not found", SetupBench.await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() })
    }

    /**
     * On the BLE path: choosing the found camera shows its MAC addresses (GETMACADDRESS); wired
     * DHCP sends AUTH and NETWORK, polls IPV4, activates the new camera on the account and opens the done screen.
     */
    @Test
    fun bleWiredDhcpSetupActivatesTheCameraAndFinishes() {
        val camera = BleCameraStandIn("AAAAAAAAAAAAAAAAAAAAAA==", "CC-2L_SF", "SERIAL-NEW-2", false, "00:11:22:33:44:55", "66:77:88:99:AA:BB", 2)
        val bench = inRange(camera)
        val screen = chooseCamera(camera, CameraType.CC2)

        val select = SetupBench.await { screen.supportFragmentManager.findFragmentByTag(CameraSetupSelectConnectionFragment.fragmentTag()) } as CameraSetupSelectConnectionFragment
        val eth0 = select.requireView()!!.findViewById<android.widget.TextView>(R.id.text_mac_eth0)!!
        assertNotNull(SetupBench.await { eth0.text.toString().takeIf { it.contains("00:11:22:33:44:55") } })
        select.requireView()!!.findViewById<android.view.View>(R.id.btn_wired)!!.performClick()
        val wired = SetupBench.await { screen.supportFragmentManager.fragments.firstOrNull { it is CameraSetupWiredFragment } } as CameraSetupWiredFragment
        wired.binding.saveButton.performClick()
        val done = SetupBench.await { screen.supportFragmentManager.fragments.firstOrNull { it is CameraSetupDoneFragment } } as CameraSetupDoneFragment
        assertTrue(camera.networkApplied)
        val added = bench.state.devices.map { it.asJsonObject }.single { it["serial"].asString == "SERIAL-NEW-2" }
        assertEquals(1001, added["owner"].asInt)
        // The done screen fetches the camera's credential by serial and model and names the camera it got.
        val text = done.requireView()!!.findViewById<android.widget.TextView>(R.id.text_desc)!!
        assertNotNull(SetupBench.await { text.text.toString().takeIf { it.contains(added["deviceid"].asString) } })
        // Finishing returns to the main screen the user settings menu started setup from.
        done.requireView()!!.findViewById<android.view.View>(R.id.btn_finish)!!.performClick()
        assertEquals(com.pelvavio.safieviewer.screen.MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** A camera without a wired choice lists the APs it scanned; picking one fills the Wi-Fi form, whose credentials reach the camera. */
    @Test
    fun apListPickThenWifiCredentialsReachTheCamera() {
        val camera = SetupBench.newCamera().apply { aps["office"] = arrayOf<Any>(80, "WPA2") }
        val bench = inRange(camera)
        val screen = chooseCamera(camera, CameraType.CC2)

        val aps = SetupBench.await { screen.supportFragmentManager.findFragmentByTag(CameraSetupApListFragment.fragmentTag()) } as CameraSetupApListFragment
        val apAdapter = aps.binding!!.recyclerView.adapter!!
        val ap = SetupBench.await { (0 until apAdapter.itemCount).firstOrNull { apAdapter.getItemViewType(it) == 5 } } as Int
        SetupBench.rowAt(aps.binding!!.recyclerView, ap).performClick()
        val wifi = SetupBench.await { screen.supportFragmentManager.fragments.firstOrNull { it is CameraSetupWifiFragment } } as CameraSetupWifiFragment
        assertEquals("office", wifi.binding.inputTwo.text.toString())
        wifi.binding.inputOne.setText("secret-pass")
        wifi.binding.submitButton.performClick()
        assertNotNull(SetupBench.await { screen.supportFragmentManager.fragments.firstOrNull { it is CameraSetupDoneFragment } })
        assertTrue(bench.requests.any { it.contains("\"WIFIAP\":\"office\"") && it.contains("\"PASSWORD\":\"secret-pass\"") })
    }

    /** Wired setup with a fixed IPv4: the address, mask, gateway and DNS typed on the form reach the camera in NETWORK, then the done screen. */
    @Test
    fun wiredStaticAddressReachesTheCamera() {
        val camera = BleCameraStandIn("AAAAAAAAAAAAAAAAAAAAAA==", "CC-2L_SF", "SERIAL-NEW-4", false, "00:11:22:33:44:55", "66:77:88:99:AA:BB", 2)
        inRange(camera)
        val screen = chooseCamera(camera, CameraType.CC2)
        val select = SetupBench.await { screen.supportFragmentManager.findFragmentByTag(CameraSetupSelectConnectionFragment.fragmentTag()) } as CameraSetupSelectConnectionFragment
        SetupBench.awaitMac(select, camera)
        select.requireView()!!.findViewById<android.view.View>(R.id.btn_wired)!!.performClick()
        val wired = SetupBench.await { screen.supportFragmentManager.fragments.firstOrNull { it is CameraSetupWiredFragment } } as CameraSetupWiredFragment
        wired.binding.scanSwitch.isChecked = true
        wired.binding.fourthEdit.setText("192.168.10.20")
        wired.binding.fifthEdit.setText("255.255.255.0")
        wired.binding.thirdEdit.setText("192.168.10.1")
        wired.binding.firstEdit.setText("192.168.10.2")
        wired.binding.saveButton.performClick()
        val sent = SetupBench.await { camera.lastSettings?.takeIf { it.has("NETWORK") } } as com.google.gson.JsonObject
        val fixed = sent.getAsJsonObject("NETWORK").getAsJsonObject("ETH0").getAsJsonObject("STATIC")
        assertEquals(listOf("192.168.10.20", "255.255.255.0", "192.168.10.1", "192.168.10.2"),
            listOf("ADDRESS", "NETMASK", "GATEWAY", "DNS1").map { fixed[it].asString })
        // The camera takes the fixed address without an IPv4 poll; setup then finishes.
        assertNotNull(SetupBench.await { screen.supportFragmentManager.fragments.firstOrNull { it is CameraSetupDoneFragment } })
    }

    /** An SSID typed on the manual-entry row of the AP list, with WPA3 and the security screen's switch, reaches an sf-ONE camera. */
    @Test
    fun manualSsidWithWpa3ReachesTheCamera() {
        val bench = SetupBench().also { this.bench = it }
        bench.state.devices.add(com.google.gson.JsonParser.parseString("""{"deviceid": "dev-o1", "owner": 1001, "serial": "ONE0000808",
            "connected": true, "model": {"modelid": "sf-ONE", "description": "One", "category": "indoor"}, "setting": {"name": "Door"},
            "capabilities": ["live"], "firmware": {"version": "1.0.0", "numeric_version": 100}}"""))
        bench.signIn()
        bench.phone()
        val camera = BleCameraStandIn("AAAAAAAAAAAAAAAAAAAAAA==", "sf-ONE", "ONE0000808", true, "00:11:22:33:44:55", "66:77:88:99:AA:BB", 2)
            .apply { aps["office"] = arrayOf<Any>(80, "WPA2") }
        bench.cameraInRange(camera)
        val screen = chooseCamera(camera, CameraType.PelvavioOne)
        val select = SetupBench.await { screen.supportFragmentManager.findFragmentByTag(CameraSetupSelectConnectionFragment.fragmentTag()) } as CameraSetupSelectConnectionFragment
        SetupBench.awaitMac(select, camera)
        select.requireView()!!.findViewById<android.view.View>(R.id.btn_wifi)!!.performClick()
        val aps = SetupBench.await { screen.supportFragmentManager.findFragmentByTag(CameraSetupApListFragment.fragmentTag()) } as CameraSetupApListFragment
        SetupBench.await { (0 until aps.binding!!.recyclerView.adapter!!.itemCount).firstOrNull { aps.binding!!.recyclerView.adapter!!.getItemViewType(it) == 5 } }
        val manual = (0 until aps.binding!!.recyclerView.adapter!!.itemCount).first { aps.binding!!.recyclerView.adapter!!.getItemViewType(it) == 1 }
        SetupBench.rowAt(aps.binding!!.recyclerView, manual).performClick()
        val wifi = SetupBench.await { screen.supportFragmentManager.fragments.firstOrNull { it is CameraSetupWifiFragment } } as CameraSetupWifiFragment
        wifi.binding.panelTwo.performClick()
        val security = SetupBench.await { screen.supportFragmentManager.fragments.firstOrNull { it is CameraSetupWifiSecurityFragment } } as CameraSetupWifiSecurityFragment
        security.requireView()!!.findViewById<android.view.View>(R.id.radio_button_wpa3)!!.performClick()
        assertTrue(security.requireView()!!.findViewById<android.widget.CompoundButton>(R.id.switch_scan)!!.isChecked)
        screen.onBackPressedDispatcher.onBackPressed()
        SetupBench.await { wifi.view }
        wifi.binding.inputTwo.setText("hidden-net")
        wifi.binding.inputOne.setText("secret-pass")
        wifi.binding.submitButton.performClick()
        // The security screen's switch, shown on, reaches the camera as STEALTH.
        assertNotNull("the camera got ${bench.requests}", SetupBench.await { bench.requests.firstOrNull { it.contains("\"WIFIAP\":\"hidden-net\"") && it.contains("\"SECURITY\":\"WPA3\"") && it.contains("\"STEALTH\":true") } })
    }

    /** "No AP": a camera that scanned no AP is asked for its list three times, then the list stops loading and a typed SSID reaches the camera. */
    @Test
    fun noApAfterThreeListRequestsThenATypedSsidReachesTheCamera() {
        val camera = SetupBench.newCamera()
        val bench = inRange(camera)
        val screen = chooseCamera(camera, CameraType.CC2)
        val aps = SetupBench.await { screen.supportFragmentManager.findFragmentByTag(CameraSetupApListFragment.fragmentTag()) } as CameraSetupApListFragment
        assertNotNull(SetupBench.await { bench.service.bleState.takeIf { it == 4 } })
        assertEquals(3, bench.requests.count { it.contains("GETWIFIAPLIST") })
        assertEquals(false, SetupBench.await { aps.viewModel.isWirelessLoading.value?.takeIf { it == false } })
        val apAdapter = aps.binding!!.recyclerView.adapter!!
        SetupBench.rowAt(aps.binding!!.recyclerView, (0 until apAdapter.itemCount).first { apAdapter.getItemViewType(it) == 1 }).performClick()
        val wifi = SetupBench.await { screen.supportFragmentManager.fragments.firstOrNull { it is CameraSetupWifiFragment } } as CameraSetupWifiFragment
        wifi.binding.inputTwo.setText("typed-net")
        wifi.binding.inputOne.setText("secret-pass")
        wifi.binding.submitButton.performClick()
        assertNotNull(SetupBench.await { bench.requests.firstOrNull { it.contains("\"WIFIAP\":\"typed-net\"") } })
    }

    /** A camera that refuses the wired settings with ERROR ends the setup on the BLE error dialog. */
    @Test
    fun cameraRefusingTheSettingsShowsTheSetupErrorDialog() {
        val camera = BleCameraStandIn("AAAAAAAAAAAAAAAAAAAAAA==", "CC-2L_SF", "SERIAL-NEW-5", false, "00:11:22:33:44:55", "66:77:88:99:AA:BB", 2)
            .apply { refused.add("NETWORK") }
        val bench = inRange(camera)
        val screen = chooseCamera(camera, CameraType.CC2)
        val select = SetupBench.await { screen.supportFragmentManager.findFragmentByTag(CameraSetupSelectConnectionFragment.fragmentTag()) } as CameraSetupSelectConnectionFragment
        SetupBench.awaitMac(select, camera)
        select.requireView()!!.findViewById<android.view.View>(R.id.btn_wired)!!.performClick()
        val wired = SetupBench.await { screen.supportFragmentManager.fragments.firstOrNull { it is CameraSetupWiredFragment } } as CameraSetupWiredFragment
        wired.binding.saveButton.performClick()
        val dialog = SetupBench.await { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() } as android.app.AlertDialog?
        assertNotNull("no dialog; the camera got ${bench.requests}", dialog)
        assertEquals(screen.getString(R.string.ble_auth_error), shadowOf(dialog).message.toString())
        assertTrue(screen.supportFragmentManager.fragments.none { it is CameraSetupDoneFragment })
    }

    /** A camera whose MAC reply names no address shows the error dialog on the connection screen. */
    @Test
    fun macReplyWithoutAnAddressShowsTheErrorDialog() {
        val camera = BleCameraStandIn("AAAAAAAAAAAAAAAAAAAAAA==", "CC-2L_SF", "SERIAL-NEW-8", false, "", "", 2)
        inRange(camera)
        val screen = chooseCamera(camera, CameraType.CC2)
        val dialog = SetupBench.await { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() } as android.app.AlertDialog
        assertEquals(screen.getString(R.string.common_error_text), shadowOf(dialog).message.toString())
    }

    /** A camera that answers GETMACADDRESS with ERROR, then drops the link: back on the list, the BLE error dialog shows. */
    @Test
    fun cameraRefusingTheMacThenDroppingShowsTheErrorBackOnTheList() {
        val camera = BleCameraStandIn("AAAAAAAAAAAAAAAAAAAAAA==", "CC-2L_SF", "SERIAL-NEW-7", false, "00:11:22:33:44:55", "66:77:88:99:AA:BB", 2)
            .apply { refused.add("GETMACADDRESS") }
        val bench = inRange(camera)
        val screen = chooseCamera(camera, CameraType.CC2)
        assertNotNull(SetupBench.await { (!list.viewModel.wiredSetupActive).takeIf { it } })
        bench.radio!!.drop()
        assertNotNull(SetupBench.await { list.viewModel.bleStatus.value })
        screen.onBackPressedDispatcher.onBackPressed()
        val dialog = SetupBench.await { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() } as android.app.AlertDialog?
        assertEquals(screen.getString(R.string.ble_auth_error), shadowOf(dialog).message.toString())
    }

    /** Back from the wired form resets Bluetooth (the camera's link is closed); back on the list, Bluetooth restarts and scans again. */
    @Test
    fun backFromTheWiredFormResetsBluetooth() {
        val camera = BleCameraStandIn("AAAAAAAAAAAAAAAAAAAAAA==", "CC-2L_SF", "SERIAL-NEW-6", false, "00:11:22:33:44:55", "66:77:88:99:AA:BB", 2)
        val bench = inRange(camera)
        val intent = CameraSetupCameraListActivity.createIntent(RuntimeEnvironment.getApplication(), CameraType.CC2, false, true, null)
        val screen = Robolectric.buildActivity(CameraSetupCameraListActivity::class.java, intent).setup().get()
        val list = screen.supportFragmentManager.fragments.first() as CameraSetupCameraListFragment
        val adapter = list.binding!!.recyclerView.adapter as CameraListAdapter
        val row = SetupBench.await { (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == 4 } } as Int
        val session = adapter.cameras!!["CAM-1"] as ble.BleSession
        camera.setKey(session.authorizedDevice!!.key)
        SetupBench.rowAt(list.binding!!.recyclerView, row).performClick()
        val select = SetupBench.await { screen.supportFragmentManager.findFragmentByTag(CameraSetupSelectConnectionFragment.fragmentTag()) } as CameraSetupSelectConnectionFragment
        select.requireView()!!.findViewById<android.view.View>(R.id.btn_wired)!!.performClick()
        SetupBench.await { screen.supportFragmentManager.fragments.firstOrNull { it is CameraSetupWiredFragment } }
        screen.onBackPressedDispatcher.onBackPressed()
        assertNotNull(SetupBench.await { session.job.isCancelled.takeIf { it } })
        assertEquals(104, bench.service.bleState)
        assertNotNull(SetupBench.await { screen.supportFragmentManager.fragments.none { it is CameraSetupWiredFragment }.takeIf { it } })
        assertTrue(list.viewModel.cameraConnected)
        // Back from the connection screen to the list: Bluetooth restarts (off, on) and the scan finds the camera anew.
        screen.onBackPressedDispatcher.onBackPressed()
        assertNotNull(SetupBench.await { (list.binding?.recyclerView?.adapter as CameraListAdapter?)?.cameras?.get("CAM-1")?.takeIf { it !== session } })
        assertTrue(bench.service.getBluetoothAdapter().isEnabled)
    }

    /**
     * The phone's states: location off and refused permissions each show their dialog; once granted, the
     * adapter that is off is asked to be turned on; a phone without BLE then scans nothing (state 101).
     */
    @Test
    fun locationPermissionAdapterAndBleStatesOfTheScan() {
        val bench = SetupBench().also { this.bench = it }
        bench.signIn()
        val app = RuntimeEnvironment.getApplication()
        val location = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        location.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false)
        location.setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false)
        val service = Robolectric.buildService(com.pelvavio.safieviewer.screen.setup_camera.ble.BleService::class.java).create().get()
        bench.service = service
        shadowOf(service.getBluetoothAdapter()).setEnabled(false)
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, service.javaClass), service.onBind(android.content.Intent()))
        val intent = CameraSetupCameraListActivity.createIntent(app, CameraType.CC2, false, true, null)
        val controller = Robolectric.buildActivity(CameraSetupCameraListActivity::class.java, intent).setup()
        val screen = controller.get()
        assertEquals(screen.getString(R.string.bottom_text_no_accessibility_to_location),
            shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        val asked = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        val refused = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(screen.getString(R.string.camera_setup_alert_dialog_text_bluetooth), shadowOf(refused).message.toString())
        // To the settings; back on the screen, the check runs again and the user grants.
        refused.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.any { it.action == "android.settings.BLUETOOTH_SETTINGS" })
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val enable = generateSequence { shadowOf(screen).nextStartedActivityForResult }.first { it.intent.action == "android.bluetooth.adapter.action.REQUEST_ENABLE" }
        shadowOf(service.getBluetoothAdapter()).setEnabled(true)
        shadowOf(screen).receiveResult(enable.intent, android.app.Activity.RESULT_OK, null)
        assertNotNull(SetupBench.await { service.bleState.takeIf { it == 101 } })
    }

    /** Signs in with the account's QR-setup camera, chooses it on the QR path, gives Wi-Fi credentials and opens the QR view. */
    private fun openQrView(bench: SetupBench) {
        bench.state.devices.add(com.google.gson.JsonParser.parseString("""{"deviceid": "dev-q1", "owner": 1001, "serial": "ONE0000707",
            "connected": true, "model": {"modelid": "sf-ONE", "description": "One", "category": "indoor"}, "setting": {"name": "Shop"},
            "capabilities": ["live"], "firmware": {"version": "1.0.0", "numeric_version": 100}}"""))
        bench.signIn()
        val intent = CameraSetupCameraListActivity.createIntent(RuntimeEnvironment.getApplication(), CameraType.PelvavioOne, true, true, null)
        val screen = Robolectric.buildActivity(CameraSetupCameraListActivity::class.java, intent).setup().get()
        list = screen.supportFragmentManager.fragments.first() as CameraSetupCameraListFragment
        val adapter = list.binding!!.recyclerView.adapter as CameraListAdapter
        val row = SetupBench.await { (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == 5 } } as Int
        SetupBench.rowAt(list.binding!!.recyclerView, row).performClick()

        val select = SetupBench.await { screen.supportFragmentManager.findFragmentByTag(CameraSetupSelectConnectionFragment.fragmentTag()) } as CameraSetupSelectConnectionFragment
        SetupBench.await { list.viewModel.setupStepState.value }
        // The footer still shows the camera's serial once the auto setup has answered.
        assertEquals("Serial: ONE0000707[One]", select.requireView()!!.findViewById<android.widget.TextView>(R.id.text_serial)!!.text.toString())
        select.requireView()!!.findViewById<android.view.View>(R.id.btn_wifi)!!.performClick()
        val wifi = SetupBench.await { screen.supportFragmentManager.findFragmentByTag(CameraSetupWifiFragment.fragmentTag()) } as CameraSetupWifiFragment
        wifi.binding.inputTwo.setText("office")
        wifi.binding.inputOne.setText("secret-pass")
        wifi.binding.submitButton.performClick()
        val prepare = SetupBench.await { screen.supportFragmentManager.findFragmentByTag(CameraSetupQrPrepareFragment.tag()) } as CameraSetupQrPrepareFragment
        prepare.requireView()!!.findViewById<android.view.View>(R.id.btn_next)!!.performClick()
        assertNotNull(SetupBench.await { screen.supportFragmentManager.fragments.firstOrNull { it is CameraSetupQrViewFragment } })
    }

    /** Opens the setup's camera list for type and chooses the camera found there (the app and camera share its key). */
    /** A signed-in phone with [camera] in range. */
    private fun inRange(camera: BleCameraStandIn): SetupBench =
        SetupBench().also { bench = it; it.signIn(); it.phone(); it.cameraInRange(camera) }

    private fun chooseCamera(camera: BleCameraStandIn, type: CameraType): CameraSetupCameraListActivity {
        val intent = CameraSetupCameraListActivity.createIntent(RuntimeEnvironment.getApplication(), type, false, true, null)
        val screen = Robolectric.buildActivity(CameraSetupCameraListActivity::class.java, intent).setup().get()
        list = screen.supportFragmentManager.fragments.first() as CameraSetupCameraListFragment
        val adapter = list.binding!!.recyclerView.adapter as CameraListAdapter
        val row = SetupBench.await { (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == 4 } } as Int
        camera.setKey((adapter.cameras!!["CAM-1"] as ble.BleSession).authorizedDevice!!.key)
        SetupBench.rowAt(list.binding!!.recyclerView, row).performClick()
        return screen
    }
}
