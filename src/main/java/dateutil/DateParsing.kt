package dateutil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads a "yyyy-MM-dd" date (the remote-config update window's form); null when it isn't one. */
fun String.parseDate(): Date? = try {
    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this)
} catch (e: ParseException) {
    null
}
