package datastore

import kotlinx.coroutines.flow.first

class PreferencesLoader(private val store: PreferencesStore) {
    suspend fun load() {
        // Only the first emitted snapshot is read, then collection stops.
        val prefs = store.dataStore.data.first()
        // Frozen copy of the current preferences
        store.update(prefs.toPreferences())
    }
}
