package app.camera_list

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Issue 6: the camera list's jobs, run from the list MainActivity opens after login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class CameraListScreenTest {
    private var app: CameraListScreen? = null

    @After
    fun stop() = app!!.close()

    @Test
    fun listShowsTheCountLoadsMoreOnScrollAndRefreshesOnPull() {
        app = CameraListScreen(extraCameras = 22)
        val list = app!!.open()
        val view = list.requireView()
        // 3 seed cameras (2 connected) + 22 added (15 connected): 17 connected of 25; the first page holds 20.
        assertEquals(list.getString(R.string.camera_list_connected_count, 17, 25),
            view.findViewById<TextView>(R.id.camera_connected_count_text)!!.text.toString())
        assertEquals(20, list.listAdapter.itemCount)
        val rows = view.findViewById<RecyclerView>(R.id.device_list)!!
        rows.scrollBy(0, 100_000)
        app!!.await { list.listAdapter.itemCount.takeIf { it == 25 } }
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!, "mListener").onRefresh()
        app!!.await { list.listAdapter.itemCount.takeIf { it == 20 } }
    }
}
