/*
 * Plain JVM tests of the snapshot filter's helper functions with no Android runtime: a fresh
 * filter counts as default and yields no start date until its period switch is on.
 */
package app.snapshot

import app.support.PeriodCategory
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The snapshot search filter: the default, the period categories and the dates sent only with the period switch on. */
class SnapShotFilterRulesTest {
    /**
     * Matches the filter's date strings, with date and time joined by an underscore.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.JAPAN)

    @Test
    fun periodIsSentOnlyWhenSwitchedOn() {
        val filter = SnapShotFilterDataKt.getSnapShotFilterData()
        assertTrue(SnapShotFilterDataKt.isDefaultFilterData(filter))
        assertNull(SnapShotFilterDataKt.convertStartDateToString(filter))
        filter.periodSpecify = true
        assertFalse(SnapShotFilterDataKt.isDefaultFilterData(filter))
        SnapShotFilterDataKt.setNewPeriodCategory(filter, PeriodCategory.LAST_7_DAYS)
        // Last 7 days counts today as one of the seven, so the start is six days back at midnight;
        // for example, a Friday gives the Saturday before.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -6) }
        assertEquals(format.format(start.time).substring(0, 10) + "_00:00:00", SnapShotFilterDataKt.convertStartDateToString(filter))
        assertTrue(SnapShotFilterDataKt.convertEndDateToString(filter)!!.endsWith("_23:59:59"))
    }

    @Test
    fun freePeriodKeepsItsOwnDates() {
        val filter = SnapShotFilterDataKt.getSnapShotFilterData()
        val start = filter.periodStart
        // FREE leaves the filter's existing start date as it was.
        SnapShotFilterDataKt.setNewPeriodCategory(filter, PeriodCategory.FREE)
        assertEquals(start, filter.periodStart)
        SnapShotFilterDataKt.init(filter)
        assertEquals(PeriodCategory.TODAY, filter.periodCategory)
    }
}
