package app.snapshot

import androidx.lifecycle.ViewModel
import app.di3.AppSettingsRepository

/** The snapshot settings screen's view of the session; a detail page reads its bearer token from detailState. */
class SnapShotSettingsViewModel(
    @JvmField val appSettingsRepository: AppSettingsRepository,
) : ViewModel() {
    @JvmField
    val detailState = androidx.lifecycle.d0_2<String>(appSettingsRepository.getBearerToken())
}
