package app.snapshot

import androidx.lifecycle.ViewModel
import app.di3.AppSettingsRepository

/** The snapshot settings screen's view of the session. */
class SnapShotSettingsViewModel(
    @JvmField val appSettingsRepository: AppSettingsRepository,
) : ViewModel()
