/*
 * Starts camera-setting work for the settings screen and exposes the holders the screen reads
 * results from. Each action method passes its deviceId or device argument to hc.p0_2.r, builds an
 * action object that receives this view model and the arguments, and hands it to ei.c0_2.I
 * together with viewModelScope. Because every action gets this view model, it can reach the
 * injected use cases and the result holders through their public fields. The scope is the only
 * state that every launch shares, and c() passes it to hc.i0_2.w once the view model is finished.
 */
package app.devicesettings;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceCameraUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchImagePresetUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchNotificationSettingUseCase;
import com.pelvavio.safieviewer.domain.usecase.RemoveDataUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetAutofocusUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetDeviceConfigurationUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetDeviceRebootUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetDeviceSettingUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetNotificationSettingUseCase;

import app.di3.DeviceRepository;

/**
 * カメラ設定画面の ViewModel。
 */
public final class DeviceSettingViewModel extends androidx.lifecycle.u0_2 {
    public final SetAutofocusUseCase setAutofocusUseCase;
    public final SetDeviceSettingUseCase setDeviceSettingUseCase;
    public final SetDeviceConfigurationUseCase setDeviceConfigurationUseCase;
    public final SetDeviceRebootUseCase setDeviceRebootUseCase;
    public final RemoveDataUseCase removeDataUseCase;
    public final FetchDeviceCameraUseCase fetchDeviceCameraUseCase;
    public final SetNotificationSettingUseCase setNotificationSettingUseCase;
    public final FetchNotificationSettingUseCase fetchNotificationSettingUseCase;
    public final DeviceRepository errorReporter;
    public final FetchImagePresetUseCase fetchImagePresetUseCase;

    /*
        ViewModel の持ち物なので、個々の処理で細かくキャンセルはせず、ViewModel が破棄される時に
        すべてキャンセルするようにする。
     */
    public final al.d_2 viewModelScope = hc.i0_2.d(u3_2.P(fi.k_2.a(), vk.e0_2.b));

    /**
     * Not final, unlike presetResult or configResult, so code outside this class can swap the
     * holder; anything still observing the old instance would then see no further values.
     */
    public androidx.lifecycle.d0_2 deviceResult = new androidx.lifecycle.d0_2();

    public androidx.lifecycle.d0_2 cameraResult = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 presetResult = new androidx.lifecycle.d0_2();

    public androidx.lifecycle.d0_2 settingResult = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 configResult = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 rebootResult = new androidx.lifecycle.d0_2();

    public androidx.lifecycle.d0_2 removeResult = new androidx.lifecycle.d0_2();

    public androidx.lifecycle.d0_2 notificationResult = new androidx.lifecycle.d0_2();

    public androidx.lifecycle.d0_2 notificationSettingResult = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 errorMessage = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 presetErrorMessage =
            new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 loadingState = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 messageEvent = new androidx.lifecycle.d0_2();

    /**
     * Only stores the ten dependencies without checking them, so no work starts until one of the
     * action methods below is called.
     */
    public DeviceSettingViewModel(
            SetAutofocusUseCase setAutofocusUseCase,
            SetDeviceSettingUseCase setDeviceSettingUseCase,
            SetDeviceConfigurationUseCase setDeviceConfigurationUseCase,
            SetDeviceRebootUseCase setDeviceRebootUseCase,
            RemoveDataUseCase removeDataUseCase,
            FetchDeviceCameraUseCase fetchDeviceCameraUseCase,
            SetNotificationSettingUseCase setNotificationSettingUseCase,
            FetchNotificationSettingUseCase fetchNotificationSettingUseCase,
            DeviceRepository errorReporter,
            FetchImagePresetUseCase fetchImagePresetUseCase
    ) {
        this.setAutofocusUseCase = setAutofocusUseCase;
        this.setDeviceSettingUseCase = setDeviceSettingUseCase;
        this.setDeviceConfigurationUseCase = setDeviceConfigurationUseCase;
        this.setDeviceRebootUseCase = setDeviceRebootUseCase;
        this.removeDataUseCase = removeDataUseCase;
        this.fetchDeviceCameraUseCase = fetchDeviceCameraUseCase;
        this.setNotificationSettingUseCase = setNotificationSettingUseCase;
        this.fetchNotificationSettingUseCase = fetchNotificationSettingUseCase;
        this.errorReporter = errorReporter;
        this.fetchImagePresetUseCase = fetchImagePresetUseCase;
    }

    @Override
    public final void c() {
        // 破棄時にスコープ内の処理をすべてキャンセルする。
        hc.i0_2.w(viewModelScope, null);
    }

    public final void loadDevice(Device device) {
        hc.p0_2.r("device", device);

        FetchDeviceCameraAction action = new FetchDeviceCameraAction(this, device);
        // The lambda drops its first argument s and forwards only the continuation k to
        // action.invoke, which adapts FetchDeviceCameraAction to the Function2 shape this call
        // takes.
        ei.c0_2.I(viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> action.invoke(k), 3);
    }

    public final void setDeviceName(String deviceId, String value) {
        hc.p0_2.r("deviceId", deviceId);

        // Only deviceId goes through hc.p0_2.r; value is handed to the coroutine as given, null
        // included.
        SetDeviceSettingStringCoroutine action = new SetDeviceSettingStringCoroutine(this, deviceId, value, null);
        ei.c0_2.I(viewModelScope, null, 0, action, 3);
    }

    /**
     * The parameter order is value then deviceId, the reverse of setDeviceName, so callers have to
     * keep the two apart.
     */
    public final void setDeviceSetting(int value, String deviceId) {
        hc.p0_2.r("deviceId", deviceId);

        SetDeviceSettingIntSixCoroutine action = new SetDeviceSettingIntSixCoroutine(this, deviceId, value, null);
        ei.c0_2.I(viewModelScope, null, 0, action, 3);
    }

    public final void setDeviceSettingValue(int displayedValue, int id, String deviceId) {
        hc.p0_2.r("deviceId", deviceId);

        // The coroutine takes id first, then this, deviceId and displayedValue, an order that
        // differs from this method's own parameters; displayedValue and id are both ints, so
        // swapping them still compiles.
        SetDeviceSettingScaledIntCoroutine action = new SetDeviceSettingScaledIntCoroutine(id, this, deviceId, displayedValue, null);
        ei.c0_2.I(viewModelScope, null, 0, action, 3);
    }

    public final void rebootDevice(
            String deviceId,
            String deviceNickname) {
        hc.p0_2.r("deviceId", deviceId);

        // Only deviceId is checked above; deviceNickname reaches DeviceOperationAction as given,
        // null included.
        DeviceOperationAction action = new DeviceOperationAction(
                this,
                deviceId,
                deviceNickname
        );

        // The same adapter as in loadDevice: the first lambda argument is ignored and only the
        // continuation is forwarded.
        ei.c0_2.I(viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> action.invoke(k), 3);
    }
}
