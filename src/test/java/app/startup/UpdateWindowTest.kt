/*
 * Tests validateAppUpdate against VersionInfo values that offer 2.0.0 to a current version of
 * 1.9.3. Each check builds a fresh VersionInfo, sets currentVersion and, through info,
 * lastFetchDate, then asserts the result. Dates come from the clock, so the windows stay relative
 * to the day of the run.
 */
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

/** The remote-config gate for the update dialog on start: the date window, the 12-hour lock of optional updates, and the versions it is for. */
@RunWith(RobolectricTestRunner::class)
class UpdateWindowTest {
    /**
     * One day in milliseconds: 86,400,000.
     */
    private val day = 24L * 60 * 60 * 1000
    /**
     * Formats the day offsetDays away from now as yyyy-MM-dd. For example, date(-1) is yesterday
     * and date(1) is tomorrow.
     */
    private fun date(offsetDays: Int) =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + offsetDays * day))

    private fun info(force: Boolean, start: String?, end: String?, fetchedAgo: Long) =
        VersionInfo("2.0.0", force, start, end, null, null, null).apply {
            currentVersion = "1.9.3"
            // A negative fetchedAgo sets lastFetchDate to 0, the epoch, as far from now as it
            // gets. Otherwise the fetch is placed fetchedAgo milliseconds in the past.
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
        // One hour since the fetch is inside the 12-hour lock, so the optional update is held
        // back. Thirteen hours is past the lock, so it passes.
        assertFalse(info(false, null, null, hour).validateAppUpdate())
        assertTrue(info(false, null, null, 13 * hour).validateAppUpdate())
        assertTrue(info(true, null, null, hour).validateAppUpdate())
    }

    @Test
    fun updateIsOfferedOnlyAsANewerVersionToAppAndOsVersionsInItsRange() {
        fun offered(version: String, min: String?, max: String?, os: String?) =
            VersionInfo(version, true, null, null, min, max, os).apply { currentVersion = "1.9.3" }.validateAppUpdate()
        // An equal version is not newer, so it is refused. The later cases refuse a minimum above
        // 1.9.3, a maximum below it, and OS version 36.
        assertFalse(offered("1.9.3", null, null, null))
        assertTrue(offered("2.0.0", "1.9.3", "1.9.3", "35"))
        assertFalse(offered("2.0.0", "1.9.4", null, null))
        assertFalse(offered("2.0.0", null, "1.9.2", null))
        assertFalse(offered("2.0.0", null, null, "36"))
    }
}
