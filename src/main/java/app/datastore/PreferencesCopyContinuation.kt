package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Applies the block to an unfrozen mutable copy of the given preferences and returns that copy.
internal suspend inline fun mutatePreferencesCopyContinuation(
    preferences: Preferences,
    crossinline block: suspend MutablePreferences.() -> Unit
): MutablePreferences {
    // Edits go to this copy only; the preferences passed in stay unchanged.
    val mutablePrefs = preferences.toMutablePreferences()
    mutablePrefs.block()
    // Returned unfrozen, so the caller can still edit it or freeze it later.
    return mutablePrefs
}
