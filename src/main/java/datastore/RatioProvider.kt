/*
 * Builds a local and a remote settings source and reads a ratio from them, preferring the local
 * value, then the remote one, then 1.0; syncSources syncs the local source before the remote one.
 */
package datastore

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import settings.SettingsApi
import app.api.SsoApi

class RatioProvider(
    ctx: Context,
    dispatcherIO: CoroutineContext,
    dispatcherCPU: CoroutineContext,
    settingsApiV2: SettingsApi,
    ssoApi: SsoApi,
) {
    private val localSource: SettingsSource = LocalSettingsSource(ctx)
    private val remoteSource: SettingsSource = run {
        val config = RatioConfig(ssoApi, dispatcherIO)
        val dataStore = ctx.settingsStore
        RemoteSettingsSource(dispatcherCPU, settingsApiV2, ssoApi, config, dataStore)
    }

    /**
     * A null value or one outside 0.0 to 1.0 is skipped; for example, a local 1.5 with a remote
     * 0.4 yields 0.4.
     */
    fun currentRatio(): Double {
        val primary = localSource.readRatio()
            ?.toDouble()
            ?.takeIf { it in 0.0..1.0 }
        if (primary != null) return primary
        val secondary = remoteSource.readRatio()
            ?.toDouble()
            ?.takeIf { it in 0.0..1.0 }
        if (secondary != null) return secondary
        return 1.0
    }

    suspend fun syncSources() {
        localSource.syncRatio()
        remoteSource.syncRatio()
    }

    companion object {
        /**
         * Context extension holding the store that the remote source receives, created with its
         * own IO scope; the lambda returns an empty list.
         */
        private val Context.settingsStore by m3.a_2(
            { emptyList() },
            CoroutineScope(Dispatchers.IO + SupervisorJob()),
        )
    }
}
