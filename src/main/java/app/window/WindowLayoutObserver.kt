/*
 * Streams the activity's window layout updates through WindowLayoutFlow, drops consecutive
 * duplicates and hands each update to WindowLayoutCollector.
 */
package app.window

import android.app.Activity

import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun WindowLayoutHolder.observeWindowLayout(activity: Activity) {
    WindowLayoutFlow(tracker.windowLayoutInfo(activity), this, 0)
        .distinctUntilChanged()
        .collect(WindowLayoutCollector(this))
}
