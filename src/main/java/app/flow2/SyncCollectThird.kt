/*
 * Collects the helper's event flow into a fresh local list through ListCollector, passing 2.
 */
package app.flow2

import app.state2.AnalyticsHelper
import runtime.StateHolder

suspend fun syncCollectThird(
    downstreamThrottleQuota: AnalyticsHelper<Any>,
    priority: StateHolder
) {
    val buf = ArrayList<Any?>()
    downstreamThrottleQuota.eventFlow().collect(ListCollector(buf ,priority ,2 ))
}
