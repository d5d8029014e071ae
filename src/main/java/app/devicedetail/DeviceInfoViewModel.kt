/*
 * Holds the state of one device's detail screen and the shared fetch helpers that the action
 * classes in this package call. Each action reads deviceInfoState.value.device for the device ID,
 * calls the use cases or helpers here, and writes new copies into deviceInfoState and dialogState
 * itself. Token and client-IP failures are raised as events instead of dialogs, while other
 * failures open the shared dialog. Coroutines belong to scope, which onCleared cancels.
 */
package app.devicedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.ErrorMessageMapper
import app.media.CommonUtils
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.FirmwareUpdateInfo
import com.pelvavio.safieviewer.domain.model.FirmwareUpdateInfoResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceResourceUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceSettingUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchFirmwareUpdateInfoUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchUserInformationUseCase
import com.pelvavio.safieviewer.domain.usecase.SetDeviceSettingUseCase
import com.pelvavio.safieviewer.domain.usecase.UpdateFirmwareUseCase
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class DeviceInfoViewModel(
    device: Device,
    val setDeviceSettingUseCase: SetDeviceSettingUseCase,
    val fetchFirmwareUpdateInfoUseCase: FetchFirmwareUpdateInfoUseCase,
    val updateFirmwareUseCase: UpdateFirmwareUseCase,
    val fetchUserInformationUseCase: FetchUserInformationUseCase,
    val fetchDeviceResourceUseCase: FetchDeviceResourceUseCase,
    val fetchDeviceSettingUseCase: FetchDeviceSettingUseCase,
    val fetchDeviceUseCase: FetchDeviceUseCase
) : ViewModel() {
    /**
     * Cancelled in onCleared, so work launched in it stops when the view model is cleared.
     */
    val scope = CoroutineScope(CommonUtils.newEmptyJob() + vk.e0_2.b)
    /**
     * Starts with only the device; the other five fields stay null until an action fills them.
     */
    val deviceInfoState = mutableStateOf(DeviceSettingsUiState(device, null, null, null, null, null))
    /**
     * Starts closed with a no-op click action, which copies that keep onClick carry forward.
     */
    val dialogState = mutableStateOf(AlertDialogState(false, null, null, null, null, object : app.functions.Action<Unit> { override fun invoke() {} }))
    val invalidTokenEvent = androidx.lifecycle.d0_2<Boolean>()
    val invalidClientIpEvent = MutableLiveData<Boolean>()

    suspend fun fetchDevice(): Device? {
        val result = fetchDeviceUseCase.execute(deviceInfoState.value.device.deviceId)
        // Takes the first element of data on success and returns null on failure, so callers can
        // fall back to the device already in state.
        return if (result.isSuccess) result.data!![0] else null
    }

    suspend fun fetchFirmwareUpdateInfo(device: Device): FirmwareUpdateInfo? {
        // Without that permission no request is made and null is returned, with no dialog or
        // event.
        if ("device_setting" !in device.permissions) {
            return null
        }
        when (val result = fetchFirmwareUpdateInfoUseCase.execute(device.deviceId)) {
            is FirmwareUpdateInfoResult.Ok.Info -> return result.info
            is FirmwareUpdateInfoResult.InvalidTokenError -> invalidTokenEvent.value = true
            is FirmwareUpdateInfoResult.InvalidClientIp -> invalidClientIpEvent.value = true
            is FirmwareUpdateInfoResult.UndefinedError -> {
                // A missing error description reaches the mapper as an empty string; mask 50 opens
                // the dialog with the mapped message.
                val errorData = ServiceResponse.jsonToErrorData(result.message)
                dialogState.value = AlertDialogState.copy(dialogState.value,
                    ErrorMessageMapper.messageIdOf(errorData?.errorDescription ?: ""),
                    R.string.common_ok, null, 50
                )
            }
            is FirmwareUpdateInfoResult.Cancel -> {
                // A cancelled request still opens the dialog, with no message.
                dialogState.value = AlertDialogState.copy(dialogState.value,
                    null,
                    R.string.common_ok, null, 50
                )
            }
        }
        // Every result other than Info ends here with null, after its event or dialog has been
        // set.
        return null
    }

    // Falls back to the signed-in user's corporation name when the owner has no mail address.
    suspend fun fetchOwnerName(device: Device): String? {
        val owner = device.owner
        // A blank address, such as one of only spaces, also falls through to the user lookup.
        if (owner != null && owner.mailAddress.isNotBlank()) {
            return owner.mailAddress
        }
        val res = fetchUserInformationUseCase.execute().data
        return res?.corporation?.name
    }

    override fun onCleared() {
        this.scope.cancel()
    }
}
