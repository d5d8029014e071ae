package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats dates the way the API takes them in queries ("yyyy-MM-dd_HH:mm:ss", as SnapShotFilterData
 * does).
 */
object DateFormatUtil {
    private const val API_PATTERN = "yyyy-MM-dd_HH:mm:ss"

    /** The date in the device's time zone. */
    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat(API_PATTERN, Locale.JAPAN).format(date)

    /** The date in UTC, for requests that name the zone "UTC". */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat(API_PATTERN, Locale.JAPAN).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(date)
}
