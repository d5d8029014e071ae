package app.throttle

import c2.l_2
import app.throttle.h_2

internal suspend fun scheduleCoroutine(
    reversed: Boolean,
    timer: h_2,
    delay: Long,
) {
    val ticker = timer.I

    // reversed only swaps the order of the two arguments passed to ticker.a.
    if (!reversed) {
        ticker.a(
            l_2.b,
            delay,
        )
    } else {
        ticker.a(
            delay,
            l_2.b,
        )
    }
}
