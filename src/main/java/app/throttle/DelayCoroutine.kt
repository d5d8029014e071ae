package app.throttle

import app.throttle.h_2

internal suspend fun delayCoroutine(
    timer: h_2,
    maxDelay: Long,
) {
    val ticker = timer.I
    // maxDelay is passed to the timer's ticker unchanged.
    ticker.c(maxDelay)
}
