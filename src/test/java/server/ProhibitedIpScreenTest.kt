/*
 * Checks how the camera list shows a camera that the server reports as prohibited_ip. The test
 * limits the mfa account to one allowed IP, shares its dev-b1 with the plain account, and opens
 * the list. It then checks each camera's view status and taps the blocked row. It drains the
 * activities started during launch first, so only a start caused by the tap could fail the final
 * check.
 */
package server

import android.os.Looper
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.camera_list.CameraListScreen
import com.google.gson.JsonParser
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.DeviceStatusKt
import com.pelvavio.safieviewer.data.model.DeviceViewStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A camera shared by an account whose allowed_ips leave out this address comes back prohibited_ip: the list shows it blocked and a tap opens nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class ProhibitedIpScreenTest {
    private val app = CameraListScreen()

    @After
    fun stop() = app.close()

    @Test
    fun aCameraOfAnIpLimitedOwnerIsBlockedInTheList() {
        // This address is not in the list, so the server treats the mfa account's cameras as
        // IP-limited for this client.
        app.state.accountByMail("mfa@viewer.example").add("allowed_ips", JsonParser.parseString("[\"203.0.113.10\"]"))
        // A view-only share makes dev-b1 appear in the plain account's list.
        app.state.device("dev-b1").add("shares", JsonParser.parseString("[{\"share_id\": 90, \"mail_address\": \"plain@viewer.example\", \"permission\": [\"view\"]}]"))
        val list = app.open()
        // Waits for all four cameras, the shared one included.
        val items = app.await { list.listAdapter.items.takeIf { it.size == 4 } }
        val office = items.indexOfFirst { it.device.setting.name == "Office entrance" }
        assertEquals(mapOf("Front door" to DeviceViewStatus.CONNECTED, "Garden" to DeviceViewStatus.CONNECTED, "Shop counter" to DeviceViewStatus.NO_CONNECTION,
            "Office entrance" to DeviceViewStatus.IP_BLOCKING), items.associate { it.device.setting.name to DeviceStatusKt.viewStatus(it.device) })
        // Lets launch-time work run, so any activity it starts is queued before the drain below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val started = shadowOf(app.screen!!.get())
        // Drains every activity already started, so the final check sees only starts caused by the
        // tap.
        while (started.nextStartedActivity != null) { }
        val rows = list.requireView().findViewById<RecyclerView>(R.id.device_list)!!
        rows.scrollToPosition(office)
        // Gives the list time to lay out the scrolled-to row before its view holder is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val row = rows.findViewHolderForAdapterPosition(office)!!.itemView
        // A down event and an up event at the same point, 10 ms apart, make a tap on the row.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // No viewer nor tutorial: only the notification permission request may come.
        assertEquals(emptyList<String>(), generateSequence { started.nextStartedActivity }.mapNotNull { it.component?.className }.toList())
    }
}
