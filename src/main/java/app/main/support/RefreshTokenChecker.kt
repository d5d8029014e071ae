package app.main.support

import android.util.Log
import com.pelvavio.safieviewer.domain.model.RefreshTokenResult

class RefreshTokenChecker(private val manager: DeviceRegistrationViewModel) {
    suspend fun check() {
        val tag = manager.javaClass.simpleName
        val result = manager.refreshTokenUseCase.checkTokenIsValid()
        Log.d(tag, "refreshToken Result = $result")
        // Valid and Success both count as usable tokens; every other result sets trigger false. The check runs on
        // the view model's IO scope, so the trigger is posted to the main thread.
        if (result is RefreshTokenResult.Valid || result is RefreshTokenResult.Success) {
            manager.trigger.postValue(true)
        } else {
            manager.trigger.postValue(false)
        }
    }
}
