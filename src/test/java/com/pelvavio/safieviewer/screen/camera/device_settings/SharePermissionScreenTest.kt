package com.pelvavio.safieviewer.screen.camera.device_settings

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsShareFragment
import app.share2.ShareViewHolder
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** dev-a2, whose share permission allows change_permission: a share with permissions, and another user's permissions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class SharePermissionScreenTest {
    private val screen = SettingsScreen("dev-a2")

    @After
    fun close() = screen.close()

    /** The share list's add button opens the add screen. */
    private fun openAdd(): DeviceSettingsShareAddFragment {
        screen.open<DeviceSettingsShareFragment>(ActionDeviceSettingsFragmentToDeviceSettingsShareFragment(screen.device)).binding.actionButton.performClick()
        screen.idle()
        return screen.current<DeviceSettingsShareAddFragment>()!!
    }

    /** The add screen sent to guest@ (name and address typed, Send pressed and confirmed); the permission the stand-in stores for that share. */
    private fun sendToGuest(add: DeviceSettingsShareAddFragment): List<String> {
        add.binding.nameInput.setText("guest@viewer.example")
        add.binding.addressInput.setText("guest@viewer.example")
        screen.press(add.requireView(), add.getString(R.string.devset_share_send))
        screen.confirm()
        return screen.await { synchronized(screen.server.state) { screen.server.state.device("dev-a2").getAsJsonArray("shares")?.lastOrNull()?.asJsonObject
            ?.takeIf { it.get("mail_address").asString == "guest@viewer.example" }?.getAsJsonArray("permission")?.map { it.asString } } }!!
    }

    /** mfa@'s share of dev-a2 with the given permissions, opened from its row of the share list. */
    private fun openEdit(permission: String): Pair<JsonArray, DeviceSettingsShareEditOtherFragment> {
        val shares = screen.server.state.device("dev-a2").getAsJsonArray("shares") ?: JsonArray().also { screen.server.state.device("dev-a2").add("shares", it) }
        shares.add(JsonParser.parseString("""{"share_id": 51, "mail_address": "mfa@viewer.example", "permission": $permission, "sharetoken": "st-51", "suspended": false}"""))
        val list = screen.open<DeviceSettingsShareFragment>(ActionDeviceSettingsFragmentToDeviceSettingsShareFragment(screen.device)).binding.deviceList
        screen.await { list.adapter?.itemCount?.takeIf { it > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        (list.findViewHolderForAdapterPosition(0) as ShareViewHolder).binding.rowContainer.performClick()
        screen.idle()
        return shares to screen.current<DeviceSettingsShareEditOtherFragment>()!!
    }

    /** Each shown permission switch stands on its own heading's line (switch_X_setting beside text_X_header, in one row). */
    private fun assertSwitchesStandWithTheirHeadings(root: View) {
        fun switches(v: View): List<SwitchCompat> = if (!v.isShown) emptyList() else if (v is SwitchCompat) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { switches(g.getChildAt(it)) } } ?: emptyList()
        val found = switches(root)
        assertEquals(true, found.size >= 10)
        for (switch in found) {
            val name = root.resources.getResourceEntryName(switch.id).removePrefix("switch_").removeSuffix("_setting")
            val heading: View = root.findViewById(root.resources.getIdentifier("text_${name}_header", "id", root.context.packageName))!!
            val middle = heading.top + heading.height / 2
            assertEquals("$name: heading and switch in one row, the heading's middle on the switch's line", listOf(true, true),
                listOf(heading.parent === switch.parent, middle in switch.top..switch.bottom))
        }
    }

    /** A share by address with permissions switched on (event detection, location, POS). */
    @Test
    fun shareByAddressWithAPermission() {
        val add = openAdd()
        screen.await { add.selectedPermissions.takeIf { "view" in it } }
        for (option in listOf(add.binding.switchOption5, add.binding.switchOption6, add.binding.switchOption8)) option.isChecked = true
        val permission = sendToGuest(add)
        assertEquals(true, listOf("event_detection", "location", "pos").all { it in permission })
    }

    /** The viewing choice "Live only", tapped by its words, goes out as view without timeline. */
    @Test
    fun shareByAddressForLiveOnly() {
        val add = openAdd()
        // the share permission has come (its defaults hold view and timeline, and "Live and recorded" is chosen)
        screen.await { add.selectedPermissions.takeIf { "timeline" in it } }
        screen.press(add.requireView(), add.getString(R.string.devset_share_live_only))
        assertSwitchesStandWithTheirHeadings(add.requireView())
        val permission = sendToGuest(add)
        assertEquals(listOf("view" to true, "timeline" to false), listOf("view" to ("view" in permission), "timeline" to ("timeline" in permission)))
    }

    /** On a recording camera the Clips and Download switches, found by their rows' words, go out as view_clips and download. */
    @Test
    fun shareByAddressWithClipsAndDownload() {
        val add = openAdd()
        screen.await { add.selectedPermissions.takeIf { "timeline" in it } }
        for (word in listOf(add.getString(R.string.devset_share_clip_header), add.getString(R.string.devset_share_download_header))) {
            val row = (screen.seen(add.requireView(), word) ?: throw AssertionError("no $word row")).parent as View
            val switch = screen.find<SwitchCompat>(row)!!
            assertEquals("$word: shown, enabled, not 0 px", listOf(true, true, true), listOf(switch.isShown, switch.isEnabled, switch.width > 0))
            switch.performClick()
            screen.idle()
        }
        val permission = sendToGuest(add)
        assertEquals(listOf(true, true), listOf("view_clips" in permission, "download" in permission))
    }

    /** Another user's share, seen live and recorded, edited to "No viewing" (tapped by its words) keeps neither view nor timeline. */
    @Test
    fun anotherUsersShareIsEditedToNoViewing() {
        val (shares, edit) = openEdit("""["view", "timeline", "location"]""")
        screen.await { edit.sharePermission }
        // the share's choice is shown
        assertEquals(true, edit.binding.btnFooter2.isChecked)
        assertSwitchesStandWithTheirHeadings(edit.requireView())
        screen.press(edit.requireView(), edit.getString(R.string.devset_share_no_viewing))
        screen.press(edit.requireView(), edit.getString(R.string.common_update))
        screen.confirm()
        val permission = { shares[0].asJsonObject.get("permission").toString() }
        assertEquals("[\"location\"]", screen.await { permission().takeIf { "view" !in it } })
    }

    @Test
    fun anotherUsersPermissionsChangeAfterConfirmation() {
        val (shares, edit) = openEdit("""["view"]""")
        edit.binding.switchOption1.isChecked = true
        screen.press(edit.requireView(), edit.getString(R.string.common_update))
        screen.confirm()
        val permission = { shares[0].asJsonObject.get("permission").toString() }
        assertEquals("[\"view\",\"view_contract\"]", screen.await { permission().takeIf { "view_contract" in it } })
    }
}
