package app.devicesettings.configuration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvavio.safieviewer.domain.usecase.SetDeviceConfigurationUseCase
import kotlinx.coroutines.CoroutineScope

/** Changes a camera's configuration (api/device/configuration). */
class DeviceConfigurationViewModel(
    @JvmField val setDeviceConfigurationUseCase: SetDeviceConfigurationUseCase,
) : ViewModel() {
    @JvmField val scope: CoroutineScope = viewModelScope
}
