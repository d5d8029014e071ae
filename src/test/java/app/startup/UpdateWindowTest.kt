package app.startup

import com.pelvavio.safieviewer.data.model.VersionInfo
import com.pelvavio.safieviewer.data.model.validateAppUpdate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The remote-config gate for the update dialog on start: the date window and the 12-hour lock of optional updates. */
@RunWith(RobolectricTestRunner::class)
class UpdateWindowTest {
    private val day = 24L * 60 * 60 * 1000
    private fun date(offsetDays: Int) =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + offsetDays * day))

    private fun info(force: Boolean, start: String?, end: String?, fetchedAgo: Long) =
        VersionInfo("2.0.0", force, start, end, null, null, null).apply {
            currentVersion = "1.9.3"
            lastFetchDate = if (fetchedAgo < 0) 0 else System.currentTimeMillis() - fetchedAgo
        }

    @Test
    fun updateIsOfferedOnlyInsideItsDateWindow() {
        assertTrue(info(true, date(-1), date(1), -1).validateAppUpdate())
        assertTrue(info(true, null, null, -1).validateAppUpdate())
        assertFalse(info(true, date(-3), date(-1), -1).validateAppUpdate())
        assertFalse(info(true, date(1), date(3), -1).validateAppUpdate())
    }

    @Test
    fun optionalUpdateWaitsTwelveHoursAfterTheLastFetchButForcedDoesNot() {
        val hour = 60L * 60 * 1000
        assertFalse(info(false, null, null, hour).validateAppUpdate())
        assertTrue(info(false, null, null, 13 * hour).validateAppUpdate())
        assertTrue(info(true, null, null, hour).validateAppUpdate())
    }
}
