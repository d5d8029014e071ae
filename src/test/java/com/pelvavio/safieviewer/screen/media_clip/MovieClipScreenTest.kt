package com.pelvavio.safieviewer.screen.media_clip

import androidx.recyclerview.widget.RecyclerView
import app.snapshot.SnapShotTab
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 9, jobs 1-3: the movie clip tab of the media screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class MovieClipScreenTest {
    private val app = MediaScreens()

    @After
    fun stop() = app.stop()

    private fun clipList(): MovieClipListFragment {
        app.start()
        val top = app.media(SnapShotTab.MOVIE_CLIP)
        return app.await { top.childFragmentManager.fragments.firstOrNull { it is MovieClipListFragment && it.isResumed } } as MovieClipListFragment
    }

    @Test
    fun camerasWithClipsListTheirClipsWithThumbnails() {
        val list = clipList()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.layoutMovieClipDeviceList)!!
        // Both cameras with clips, each row with its clip's name and, once fetched, its thumbnail.
        app.await { app.texts(rows).takeIf { it.containsAll(listOf("Delivery", "Fox in the garden")) } }
        app.await { list.getViewModel().clipsByDevice.size.takeIf { it == 2 } }
        val clips = rows.findViewById<RecyclerView>(R.id.listMovieClips)!!
        val row = app.await { clips.findViewHolderForAdapterPosition(0) as? movieclip.MovieClipViewHolder }
        app.await { row.binding.thumbnail.drawable as? android.graphics.drawable.BitmapDrawable }
    }
}
