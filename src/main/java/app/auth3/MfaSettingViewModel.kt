package app.auth3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import androidx.lifecycle.viewModelScope
import app.api.MfaService
import app.di3.AppSettingsRepository
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.MfaInformation
import com.pelvavio.safieviewer.data.model.Optional
import kotlinx.coroutines.CoroutineScope

/**
 * The account's MFA state for the MFA settings screen: LoadMfaInfoCoroutine fetches it through
 * api/user/mfa, saves it in the session and posts it (or an empty value when the fetch fails).
 */
class MfaSettingViewModel(
    @JvmField val tokenStore: AppSettingsRepository,
    @JvmField val mfaApi: MfaService,
) : ViewModel() {
    /** The same session, under the name the switch handler reads. */
    @JvmField val sessionManager: AppSettingsRepository = tokenStore

    @JvmField val infoEvents = d0_2<Event<MfaInformation>>()

    @JvmField val emptyInfo = d0_2<Optional>()

    @JvmField val scope: CoroutineScope = viewModelScope
}
