package app.main.support

import android.util.Log
import com.pelvavio.safieviewer.domain.model.RefreshTokenResult

class RefreshTokenChecker(private val manager: DeviceRegistrationViewModel) {
    suspend fun check() {
        val tag = manager.javaClass.simpleName
        val result = manager.refreshTokenUseCase.checkTokenIsValid()
        Log.d(tag, "refreshToken Result = $result")
        // Valid and Success both count as usable tokens; every other result sets trigger false.
        if (result is RefreshTokenResult.Valid || result is RefreshTokenResult.Success) {
            manager.trigger.value = true
        } else {
            manager.trigger.value = false
        }
    }
}
