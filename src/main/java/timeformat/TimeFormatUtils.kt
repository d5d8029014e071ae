package timeformat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatUtils {
    /** The date in the given SimpleDateFormat pattern. */
    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.US).format(date)

    /** An API time (ISO 8601 with an offset, as the API writes clip and snapshot times), or null when it doesn't parse. */
    @JvmStatic
    fun parseDate(text: String?): Date? =
        text?.let { runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(it) }.getOrNull() }
}
