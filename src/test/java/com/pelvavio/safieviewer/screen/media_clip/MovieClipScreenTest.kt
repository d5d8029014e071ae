/*
 * Tests the movie clip tab of the media screen against the test server. clipList() signs in (by
 * default the plain account), opens the tab, and waits for a resumed MovieClipListFragment. Each
 * test then reaches into nested RecyclerViews (camera rows holding clip rows) through clipRow()
 * and answers confirmation dialogs with confirm(). Server changes go straight into app.state's
 * seed, so the next request the app makes sees them. Covered cases: listing and refresh, sharing
 * rules, playback, rename and delete, server errors, and downloads, including one that meets an
 * expired access token.
 */
package com.pelvavio.safieviewer.screen.media_clip

import androidx.recyclerview.widget.RecyclerView
import app.snapshot.SnapShotTab
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.DialogInterface
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.app.Notification
import android.app.NotificationManager
import com.pelvavio.safieviewer.service.DownloadService
import androidx.appcompat.app.AlertDialog
import com.pelvavio.safieviewer.screen.media_clip.movie_clip.MovieClipActivity
import com.pelvavio.safieviewer.screen.media_clip.movie_clip.VideoCustomView
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.adapter.MovieClipChangeNameDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.di3.AppSettingsRepository
import server.State

/** The movie clip tab of the media screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class MovieClipScreenTest {
    /**
     * A new MediaScreens per test. stop() tears down the activity, server and app registry after
     * each test.
     */
    private val app = MediaScreens()

    @After
    fun stop() = app.stop()

    private fun clipList(mail: String = "plain@viewer.example"): MovieClipListFragment {
        app.start(mail)
        val top = app.media(SnapShotTab.MOVIE_CLIP)
        // The fragment must be resumed as well as attached, so the list view exists before the
        // test reads it.
        return app.await { top.childFragmentManager.fragments.firstOrNull { it is MovieClipListFragment && it.isResumed } } as MovieClipListFragment
    }

    @Test
    fun camerasWithClipsListTheirClipsWithThumbnails() {
        val list = clipList()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.layoutMovieClipDeviceList)!!
        // Both cameras with clips, each row with its clip's name and, once fetched, its thumbnail.
        for ((camera, clip) in listOf("Delivery", "Fox in the garden").withIndex()) {
            // Each camera row is scrolled into view first, because the RecyclerView only binds the
            // rows on screen.
            rows.scrollToPosition(camera)
            // texts() reads every TextView under the rows, so the clip name counts once its row is
            // bound.
            app.await { app.texts(rows).takeIf { clip in it } }
        }
        // Two entries in clipsByDevice mean both cameras' clip lists have been fetched.
        app.await { list.getViewModel().clipsByDevice.size.takeIf { it == 2 } }
        val clips = rows.findViewById<RecyclerView>(R.id.listMovieClips)!!
        val row = app.await { clips.findViewHolderForAdapterPosition(0) as? movieclip.MovieClipViewHolder }
        // The thumbnail becomes a BitmapDrawable only after the image has been fetched and set.
        app.await { row.binding.thumbnail.drawable as? android.graphics.drawable.BitmapDrawable }
        // Pull to refresh: a clip deleted elsewhere takes its camera's row with it.
        val clips2 = app.state.seed.getAsJsonArray("movieclips")
        // Drops the seed's last clip, the only clip of the second camera.
        clips2.remove(clips2.last())
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.await { app.texts(rows).takeIf { "Delivery" in it && "Fox in the garden" !in it } }
    }

    /** The rule: a camera is listed with the clips the user is given (a sharer sees only their own clips, under their own address). */
    @Test
    fun aSharedCameraListsOnlyTheUsersOwnClips() {
        // mfa sees plain's Front door (plain's clip "Delivery") through a share, and has a clip there and one of its own Office entrance.
        val clips = app.state.seed.getAsJsonArray("movieclips")
        // Each added clip is a deep copy of the first seed clip, so changing it leaves the
        // original intact. Clip 73 ("Visitor") goes on dev-b1 and clip 74 ("Knock") on dev-a1,
        // both owned by user number 1002.
        for ((id, camera, name) in listOf(Triple(73, "dev-b1", "Visitor"), Triple(74, "dev-a1", "Knock"))) clips.add(clips[0].asJsonObject.deepCopy().apply {
            addProperty("movieclipid", id); addProperty("deviceid", camera); addProperty("user_number", 1002); addProperty("name", name)
        })
        // Signs in as the mfa account instead of the plain one.
        val list = clipList("mfa@viewer.example")
        // Waits for the mfa account's own clip on the shared camera before anything is checked.
        val texts = app.await { app.texts(list.requireView()).takeIf { "Knock" in it } }
        // Exactly these two cameras, in this order, are expected in the device adapter.
        assertEquals(listOf("Front door", "Office entrance"), list.deviceAdapter.devices.map { (it as com.pelvavio.safieviewer.data.model.MovieClipDevice).name })
        // The sharer's clip name and the plain account's address must not appear anywhere in the
        // list.
        assertTrue("Delivery" !in texts && "plain@viewer.example" !in texts)
    }

    /** The first clip row of the camera row at position, once its clips are shown. */
    private fun clipRow(list: MovieClipListFragment, camera: Int): movieclip.MovieClipViewHolder {
        val rows = list.requireView().findViewById<RecyclerView>(R.id.layoutMovieClipDeviceList)!!
        return app.await {
            // The safe casts give null until the camera row and its inner clip list are bound, so
            // await keeps polling instead of failing.
            val clips = (rows.findViewHolderForAdapterPosition(camera) as? movieclip.MovieClipDeviceViewHolder)?.binding?.recyclerView
            clips?.findViewHolderForAdapterPosition(0) as? movieclip.MovieClipViewHolder
        }
    }

    private fun confirm() {
        // Idling first lets the dialog opened by the previous click show before it becomes the
        // latest one.
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the click runs whatever work the positive button starts.
        app.idle()
    }

    @Test
    fun theThumbnailPlaysTheClipWithTheAccessToken() {
        val list = clipList()
        clipRow(list, 0).binding.thumbnail.performClick()
        // nextStartedActivity stays null until the thumbnail tap launches the player, so await
        // retries.
        val player = app.await { shadowOf(app.screen!!.get()).nextStartedActivity }
        assertEquals(MovieClipActivity::class.java.name, player.component!!.className)
        // The clip URL carries the access token as a query parameter.
        assertTrue(player.dataString!!.contains("?access_token="))
        // Starts the player activity by hand with the captured intent.
        val screen = Robolectric.buildActivity(MovieClipActivity::class.java, player).setup().get()
        val video = app.await { screen.window.decorView.findViewById<VideoCustomView>(R.id.playerView) }
        // The video view is expected to receive exactly the intent's URL.
        assertEquals(player.dataString, shadowOf(video).videoURIString)
    }

    @Test
    fun renameThenDeleteTheLastClipDropsItsCamera() {
        val list = clipList()
        // The test relies on this button opening the rename dialog under the tag looked up next.
        clipRow(list, 0).binding.muteButton.performClick()
        app.idle()
        val dialog = list.childFragmentManager.findFragmentByTag("MovieClipChangeNameDialog") as MovieClipChangeNameDialog
        // The first EditText in the dialog's window is the name field.
        val input = app.first<android.widget.EditText>(dialog.dialog!!.window!!.decorView)!!
        input.setText("Parcel")
        confirm()
        app.await { app.texts(list.requireView()).takeIf { "Parcel" in it } }
        ShadowDialog.getLatestDialog().dismiss()
        clipRow(list, 0).binding.playButton.performClick()
        confirm()
        // Once the first camera's only clip is deleted, the adapter keeps just one camera.
        app.await { list.deviceAdapter.itemCount.takeIf { it == 1 } }
        assertTrue("Parcel" !in app.texts(list.requireView()))
    }

    @Test
    fun deletingAClipGoneFromTheServerShowsTheErrorDialog() {
        val list = clipList()
        val row = clipRow(list, 0)
        val clips = app.state.seed.getAsJsonArray("movieclips")
        // Empties the server's clip list, so deleting the already bound row refers to a clip the
        // server no longer has.
        while (clips.size() > 0) clips.remove(0)
        row.binding.playButton.performClick()
        confirm()
        // Such a failed delete is expected to end in the common error text.
        app.await { ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)?.text?.takeIf { it == list.getString(R.string.common_error_text) } }
    }

    /** The rule: a list the server refuses for the account's address (invalid_client_ip) shows the IP dialog. */
    @Test
    fun aListRefusedForTheClientsAddressShowsTheIpDialog() {
        // The handler is registered before the list opens, so the first device list request
        // already gets the 403 invalid_client_ip reply.
        app.server.on("GET", "api/movieclip/device/list") { server.ApiServer.Reply.error(403, "invalid_client_ip", "invalid_client_ip") }
        val message = clipList().getString(R.string.alert_message_invalid_client_ip)
        app.await { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.takeIf { it == message } }
    }

    @Test
    fun downloadSavesTheClipWithProgressNotifications() {
        val list = clipList()
        // After confirmation, this button starts the download service. Robolectric only records
        // the start, which the next line picks up.
        clipRow(list, 0).binding.stopButton.performClick()
        confirm()
        val start = app.await { shadowOf(list.requireActivity().application).nextStartedService }
        assertEquals(DownloadService::class.java.name, start.component!!.className)
        // Runs the recorded start by hand, because Robolectric does not run services on its own.
        Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
        val notifications = shadowOf(list.requireContext().getSystemService(NotificationManager::class.java))
        // Waits until notification 2 exists and notification 1 is gone. The test treats id 1 as
        // the progress notification and id 2 as the finished one.
        val done = app.await { notifications.getNotification(2)?.takeIf { notifications.getNotification(1) == null } }
        assertEquals("71.mp4", done.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(list.getString(R.string.bottom_text_download_succeeded), done.extras.getString(Notification.EXTRA_TEXT))
        // Stored as a video (the type the server gives the file).
        val row = shadowOf(list.requireContext().contentResolver).insertStatements.last()
        // The saved file goes into MediaStore's external video collection with the mime type
        // video/mp4.
        assertEquals(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI to "video/mp4", row.uri to row.contentValues.getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE))
    }

    @Test
    fun aDownloadMeetingAnExpiredAccessTokenRefreshesItAndSavesTheClip() {
        val list = clipList()
        // Both thumbnails are in first: one fetched later would refresh the token at the same time as the download.
        val rows = list.requireView().findViewById<RecyclerView>(R.id.layoutMovieClipDeviceList)!!
        // Binding the first camera's clip row and then scrolling to the second makes both cameras
        // load before the token expires.
        clipRow(list, 0)
        rows.scrollToPosition(1)
        app.await { list.getViewModel().clipsByDevice.size.takeIf { it == 2 } }
        rows.scrollToPosition(0)
        // The access token runs out while the list shows; the session's refresh token is still good.
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        val account = app.state.accountByMail("plain@viewer.example")
        // Gives the session a refresh token the server issued for the account, so refreshing can
        // succeed.
        session.encryptedPreference.putRefreshToken(app.state.issue(account, "use").get("refresh_token").asString)
        // Replaces the server's record of the session's current access token with a Token built
        // through its non-public constructor for the same account and use. According to the
        // comment above, this leaves the token run out.
        app.state.access[session.getAccessToken()] = State.Token::class.java.getDeclaredConstructor(Int::class.java, Long::class.java, String::class.java)
            .apply { isAccessible = true }.newInstance(State.number(account), 0L, "use")
        // FileProvider keeps the file roots of the first test that used it; each test has its own files folder.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        clipRow(list, 0).binding.stopButton.performClick()
        confirm()
        val start = app.await { shadowOf(list.requireActivity().application).nextStartedService }
        Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
        val notifications = shadowOf(list.requireContext().getSystemService(NotificationManager::class.java))
        val done = app.await { notifications.getNotification(2)?.takeIf { notifications.getNotification(1) == null } }
        assertEquals(list.getString(R.string.bottom_text_download_succeeded), done.extras.getString(Notification.EXTRA_TEXT))
        // After the download, the session's access token must be one the server knows, which shows
        // a refreshed token was stored.
        assertTrue(session.getAccessToken() in app.state.access)
    }
}
