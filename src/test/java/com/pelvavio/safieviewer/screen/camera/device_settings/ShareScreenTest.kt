/*
 * Robolectric tests of the share list for dev-a1, whose share permission allows no permission
 * change, so adding and editing open the NullPermission fragments. Each test drives the list
 * fragment's buttons, then reads either the latest dialog's message or the server's JSON state.
 * The list fragment is opened lazily, on a test's first use of shares, so a test can change the
 * server state before the screen loads it. The helpers count shown texts recursively and read the
 * shared addresses under the state's lock.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsShareFragment
import app.share2.ShareViewHolder
import com.google.gson.JsonParser
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddNullPermissionFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherNullPermissionFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Sharing dev-a1 (whose share permission allows no permission change) from its share screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class ShareScreenTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own screen for dev-a1.
     */
    private val screen = SettingsScreen("dev-a1")
    // opened at a test's first look, so a test can set the server's state before the screen asks for it
    private val shares by lazy { screen.open<DeviceSettingsShareFragment>(ActionDeviceSettingsFragmentToDeviceSettingsShareFragment(screen.device)) }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun close() = screen.close()

    /** How many shown texts under root read word. */
    private fun shown(root: View, word: String): Int = if (!root.isShown) 0
        else (if ((root as? TextView)?.text?.toString() == word) 1 else 0) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { shown(g.getChildAt(it), word) } } ?: 0)

    /**
     * Locks the same state object that the other readers and writers lock. It expects dev-a1 to
     * have a shares array and keeps the array's order.
     */
    private fun sharedWith() = synchronized(screen.server.state) { screen.server.state.device("dev-a1").getAsJsonArray("shares").map { it.asJsonObject.get("mail_address").asString } }

    @Test
    fun shareByAddressAfterItsChecks() {
        // Waits until the list has at least one row, so the add button is pressed after the shares
        // have loaded.
        screen.await { shares.binding.deviceList.adapter?.itemCount?.takeIf { it > 0 } }
        // Because dev-a1's permission allows no change, the add button opens the NullPermission
        // add fragment.
        shares.binding.actionButton.performClick()
        screen.idle()
        val add = screen.current<DeviceSettingsShareAddNullPermissionFragment>()!!
        // The first field takes the address and the second takes its confirmation. The return
        // value is the message of the newest dialog, so each call reads the dialog its own Send
        // opened.
        fun send(address: String, confirmation: String): String {
            add.binding.deviceNameField.setText(address)
            add.binding.addressField.setText(confirmation)
            add.binding.sendButton.performClick()
            screen.idle()
            // The !! fails the test if the newest dialog has no message view.
            return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        }
        // The checks run in this order: empty input, then a confirmation that does not match (it
        // has an extra suffix), then a well-formed address the service refuses because of "+", and
        // only a valid matching pair reaches the creation prompt.
        assertEquals(add.getString(R.string.camera_footer_share_empty_email), send("", ""))
        assertEquals(add.getString(R.string.camera_footer_share_failed_to_confirm_email), send("guest@viewer.example", "guest@viewer.example.jp"))
        assertEquals(add.getString(R.string.mail_address_is_unsupported_character), send("guest+1@viewer.example", "guest+1@viewer.example"))
        assertEquals(add.getString(R.string.camera_footer_share_confirm_creation), send("guest@viewer.example", "guest@viewer.example"))
        // Accepts the creation prompt. The share is made only after this.
        screen.confirm()
        // The seeded share stays first and the new one is appended, so the list reaches size 2 in
        // this order.
        assertEquals(listOf("mfa@viewer.example", "guest@viewer.example"), screen.await { sharedWith().takeIf { it.size == 2 } })
        // no message typed: the placeholder goes out
        val added = screen.server.state.device("dev-a1").getAsJsonArray("shares")[1].asJsonObject
        // The message field was left empty, so the stored message is the placeholder text.
        assertEquals(shares.getString(R.string.camera_footer_share_message_placeholder), added.get("message").asString)
    }

    @Test
    fun anotherUsersShareIsRemovedAfterConfirmation() {
        val list = shares.binding.deviceList
        screen.await { list.adapter?.itemCount?.takeIf { it > 0 } }
        // Without a measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0) as ShareViewHolder
        row.binding.rowContainer.performClick()
        screen.idle()
        // On the NullPermission edit screen for another user's share, the action button removes
        // that share once the removal is confirmed.
        screen.current<DeviceSettingsShareEditOtherNullPermissionFragment>()!!.binding.actionButton.performClick()
        screen.confirm()
        // Waits for the shares array to become empty, which means the only seeded share was
        // removed.
        assertEquals(emptyList<String>(), screen.await { sharedWith().takeIf { it.isEmpty() } })
    }

    /** A pending invitation stands once on the screen, under "Pending invitations", and not as a share to edit too. */
    @Test
    fun aPendingInvitationIsListedOnce() {
        // The suspended share is added under the lock before shares is first read, so the list's
        // first load already contains it.
        synchronized(screen.server.state) {
            screen.server.state.device("dev-a1").getAsJsonArray("shares").add(JsonParser.parseString(
                """{"share_id": 62, "mail_address": "newcomer@viewer.example", "permission": ["view"], "sharetoken": "st-62", "suspended": true}"""))
        }
        val root = shares.requireView()
        fun laidOut() = root.apply {
            // Exact 1080×4000 specs give both lists room to lay out their rows, so isShown and the
            // counts cover every row.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        // both lists have come: the share (mfa@) and the invitation under its caption
        screen.await { laidOut(); screen.idle()
            (shown(shares.binding.deviceList, "mfa@viewer.example") + shown(shares.binding.historyList, "newcomer@viewer.example")).takeIf { it == 2 } }
        // A count of 1 over the whole root shows that the invitation appears only in the history
        // list and not also as a share row.
        assertEquals(listOf(1, 1, 1), listOf(shown(laidOut(), "newcomer@viewer.example"), shown(shares.binding.historyList, "newcomer@viewer.example"),
            shown(root, "mfa@viewer.example")))
    }
}
