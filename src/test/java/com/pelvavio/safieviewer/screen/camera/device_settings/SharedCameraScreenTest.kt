/*
 * Robolectric tests for a camera shared with the signed-in user (dev-b1) and for the owner's
 * dev-a1: leaving a camera, cancelling an invitation, the share limit, and a shared camera's plan.
 * Each test builds its own SettingsScreen, passing a block with State as its receiver that edits
 * the seeded JSON before the screen is used. firstRow opens the share list and lays out one list,
 * so the holder at position 0 exists. Results are checked by reading the server's shares array
 * until it takes the expected shape.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings

import androidx.recyclerview.widget.RecyclerView
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsContractPlanFragment
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsShareFragment
import app.share2.ShareViewHolder
import app.share2.SuspendedViewHolder
import com.google.gson.JsonParser
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.device_settings.contract_plan.DeviceSettingsContractPlanFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareSelfPermissionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.State

/** A shared user leaves a camera and sees its plan; the owner cancels a pending invitation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class SharedCameraScreenTest {
    /**
     * Each test assigns this, because each seeds its screen with a different state block.
     */
    private lateinit var screen: SettingsScreen

    @After
    fun close() = screen.close()

    /** Opens the share screen and lays out the first row of the list. */
    private fun <T> firstRow(list: (DeviceSettingsShareFragment) -> RecyclerView): T {
        // The caller's lambda picks which list to use, the device list or the history list.
        val view = list(screen.open(ActionDeviceSettingsFragmentToDeviceSettingsShareFragment(screen.device)))
        screen.await { view.adapter?.itemCount?.takeIf { it > 0 } }
        // The measure and layout let the holder at position 0 bind. The unchecked cast means a
        // wrong T fails only where the caller uses the result.
        view.measure(0, 0); view.layout(0, 0, 1000, 2000)
        @Suppress("UNCHECKED_CAST")
        return view.findViewHolderForAdapterPosition(0) as T
    }

    /**
     * Reads the addresses in array order. Unlike the reads in the other files, it takes no lock.
     */
    private fun mails(device: String) = screen.server.state.device(device).getAsJsonArray("shares").map { it.asJsonObject.get("mail_address").asString }

    /** mfa@'s dev-b1, shared with plain@. */
    private fun sharedCamera(prepare: State.() -> Unit = {}) = SettingsScreen("dev-b1") {
        // JsonObject.add replaces any existing shares member, so dev-b1 starts with exactly this
        // one share.
        device("dev-b1").add("shares", JsonParser.parseString(
            """[{"share_id": 61, "mail_address": "plain@viewer.example", "permission": ["view"], "sharetoken": "st-61", "suspended": false}]"""))
        // Runs after the shares are set, so a test's block can build on them.
        prepare()
    }

    /** The menu's share row, which a shared user's unshare shows, opens the list; the user's own row leaves the camera. */
    @Test
    fun aSharedUserLeavesTheCameraAfterConfirmation() {
        screen = sharedCamera()
        // The menu row is found by its share label.
        screen.tap(screen.activity.get().getString(R.string.common_share))
        // Waits until the current fragment is the share list, and returns null until then.
        val list = screen.await { screen.current<androidx.fragment.app.Fragment>() as? DeviceSettingsShareFragment }!!.binding.deviceList
        screen.await { list.adapter?.itemCount?.takeIf { it > 0 } }
        // Lays out the list so that row 0 has a holder to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        (list.findViewHolderForAdapterPosition(0) as ShareViewHolder).binding.rowContainer.performClick()
        screen.idle()
        // The user's own row opens the self-permission screen, whose action button leaves the
        // camera after confirmation.
        screen.current<DeviceSettingsShareSelfPermissionFragment>()!!.binding.actionButton.performClick()
        screen.confirm()
        // Leaving removes the only share, so dev-b1's shares array ends up empty.
        assertEquals(emptyList<String>(), screen.await { mails("dev-b1").takeIf { it.isEmpty() } })
    }

    @Test
    fun theOwnerCancelsAPendingInvitationAfterConfirmation() {
        // Appends a suspended share to dev-a1's seeded share, so the history list has one row.
        screen = SettingsScreen("dev-a1") { device("dev-a1").getAsJsonArray("shares").add(JsonParser.parseString(
            """{"share_id": 62, "mail_address": "newcomer@viewer.example", "permission": ["view"], "sharetoken": "st-62", "suspended": true}""")) }
        // Presses the Delete label inside the first row of the history list.
        screen.press(firstRow<SuspendedViewHolder> { it.binding.historyList }.itemView, screen.activity.get().getString(R.string.common_delete))
        screen.confirm()
        // Only the seeded share remains after the cancellation.
        assertEquals(listOf("mfa@viewer.example"), screen.await { mails("dev-a1").takeIf { it.size == 1 } })
    }

    /** The limit: at dev-a1's plan's five shares the add button opens nothing. */
    @Test
    fun noAddScreenAtTheShareLimit() {
        // Four deep copies of share 0, each with id 70+i and address guest1..guest4, bring dev-a1
        // to five shares. deepCopy keeps the edits off share 0 itself.
        screen = SettingsScreen("dev-a1") { val shares = device("dev-a1").getAsJsonArray("shares")
            for (i in 1..4) shares.add(shares[0].deepCopy().apply { asJsonObject.addProperty("share_id", 70 + i); asJsonObject.addProperty("mail_address", "guest$i@viewer.example") }) }
        val shares = screen.open<DeviceSettingsShareFragment>(ActionDeviceSettingsFragmentToDeviceSettingsShareFragment(screen.device))
        // Waits until selectedPosition reads 5 before the add button is pressed.
        screen.await { shares.selectedPosition.takeIf { it == 5 } }
        shares.binding.actionButton.performClick()
        screen.idle()
        // The current fragment is still the list, so pressing add opened no new screen.
        assertSame(shares, screen.current())
    }

    /** A shared camera's plan comes from the shared list. */
    @Test
    fun aSharedCamerasPlanIsListed() {
        // dev-b1 gets a deep copy of dev-a1's subscriptions, so edits to one array leave the other
        // as it was.
        screen = sharedCamera { device("dev-b1").add("subscriptions", device("dev-a1").get("subscriptions").deepCopy()) }
        val plan = screen.open<DeviceSettingsContractPlanFragment>(ActionDeviceSettingsFragmentToDeviceSettingsContractPlanFragment(screen.device))
        val list = screen.find<RecyclerView>(plan.requireView())!!
        // The plan list shows one row.
        assertEquals(1, screen.await { list.adapter?.itemCount?.takeIf { it > 0 } })
    }
}
