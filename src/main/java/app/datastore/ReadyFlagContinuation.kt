package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Runs the transform and freezes the returned preferences before they are handed back.
internal suspend inline fun Preferences.readyFlagContinuation(
    crossinline block: suspend (Preferences) -> Preferences
): Preferences {
    // The block must return a MutablePreferences, or the cast below throws ClassCastException.
    val result = block(this)
    (result as MutablePreferences).freeze()
    // After freeze, edits to result throw IllegalStateException, so callers get a read-only
    // snapshot.
    return result
}
