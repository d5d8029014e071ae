/*
 * Holds the PTZ state of one camera screen and starts the background routines that fetch and
 * change it. Each public action builds a routine object and hands it to BuildersKt.I together with
 * the shared scope; results reach the UI through the d0_2 holders declared here.
 * notifyPTZOperationResult is the common path for failures: it sorts a PTZOperationResult onto
 * operationResult, invalidToken or errorEvent. moveCamera uses the moving holder as a gate, so
 * only one move is launched until moving is FALSE again.
 */
package app.ptz;

import android.util.Log;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.u0_2;

import app.api.PtzService;
import app.di3.AppSettingsRepository;
import app.main.support.ErrorHandlerCallback;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.ErrorData;
import com.pelvavio.safieviewer.data.model.PTZStatus;
import com.pelvavio.safieviewer.domain.model.DeviceCamera;
import com.pelvavio.safieviewer.domain.model.PTZOperationResult;
import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import com.pelvavio.safieviewer.domain.usecase.ChangePTZPresetHomePositionUseCase;
import com.pelvavio.safieviewer.domain.usecase.ChangePTZUseCase;
import com.pelvavio.safieviewer.domain.usecase.DeletePTZPresetHomeUseCase;
import com.pelvavio.safieviewer.domain.usecase.DeletePTZPresetUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceCameraUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchPTZUseCase;
import com.pelvavio.safieviewer.domain.usecase.RegisterPTZPresetUseCase;

import ei.BuildersKt;

import hc.Intrinsics;

public final class PtzViewModel extends u0_2 {
    /**
     * Simple class name, used with a suffix as the log tag in notifyPTZOperationResult.
     */
    public static final String TAG = PtzViewModel.class.getSimpleName();
    public final d0_2 _camera;
    public final d0_2 homePresetMutable;
    public d0_2 _moveState;
    public final d0_2 moving;
    public d0_2 operationResult;
    public final d0_2 _presetIdEvent;
    public final d0_2<com.pelvavio.safieviewer.domain.model.PTZPresetEntry[]> presetListMutable;
    public d0_2 rotationState;
    public final PtzService cameraRepository;
    public final ChangePTZPresetHomePositionUseCase changeHomePreset;
    public final ChangePTZUseCase changePtz;
    public final DeletePTZPresetHomeUseCase deleteHomePreset;
    public final DeletePTZPresetUseCase deletePreset;
    public d0_2 errorEvent;
    public final FetchDeviceCameraUseCase fetchDeviceCamera;
    public final FetchPTZUseCase fetchPtz;
    public final d0_2<PTZStatus> fetchState;
    public final d0_2 homePresets;
    public final d0_2 invalidToken;
    public final AppSettingsRepository presetStore;
    public final d0_2 presets;
    public final RegisterPTZPresetUseCase registerPreset;
    /**
     * Created once in the constructor and passed to every launch in this class; c hands it to
     * hc.i0_2.w.
     */
    public final al.d_2 scope;

    public PtzViewModel(FetchPTZUseCase fetchPTZUseCase, ChangePTZUseCase changePTZUseCase, ChangePTZPresetHomePositionUseCase changePTZPresetHomePositionUseCase, RegisterPTZPresetUseCase registerPTZPresetUseCase, DeletePTZPresetUseCase deletePTZPresetUseCase, DeletePTZPresetHomeUseCase deletePTZPresetHomeUseCase, FetchDeviceCameraUseCase fetchDeviceCameraUseCase, PtzService ptzService, AppSettingsRepository appSettingsRepository) {
        this.fetchPtz = fetchPTZUseCase;
        this.changePtz = changePTZUseCase;
        this.changeHomePreset = changePTZPresetHomePositionUseCase;
        this.registerPreset = registerPTZPresetUseCase;
        this.deletePreset = deletePTZPresetUseCase;
        this.deleteHomePreset = deletePTZPresetHomeUseCase;
        this.fetchDeviceCamera = fetchDeviceCameraUseCase;
        this.cameraRepository = ptzService;
        this.presetStore = appSettingsRepository;
        this.scope = hc.i0_2.d(u3_2.P(fi.k_2.a(), vk.e0_2.b));
        this.fetchState = new d0_2();
        // presets and presetListMutable are the same instance, so values set through the mutable
        // field are what observers of presets see. The same holds for homePresets.
        d0_2 presetList = new d0_2();
        this.presetListMutable = presetList;
        this.presets = presetList;
        d0_2 homePresetList = new d0_2();
        this.homePresetMutable = homePresetList;
        this.homePresets = homePresetList;
        this.rotationState = new d0_2();
        this._moveState = new d0_2();
        this.operationResult = new d0_2();
        this.errorEvent = new d0_2();
        this.invalidToken = new d0_2();
        d0_2 moving = new d0_2();
        // moving starts as FALSE so that the first moveCamera call is not rejected.
        moving.k(Boolean.FALSE);
        this.moving = moving;
        this._camera = new d0_2();
        this._presetIdEvent = new d0_2();
    }

    /** Publishes a failed PTZ operation to the matching observable; returns whether it was an error. */
    public static final boolean notifyPTZOperationResult(PtzViewModel viewModel, PTZOperationResult pTZOperationResult) {
        if (!(pTZOperationResult instanceof PTZOperationResult.Ok)) {
            // These five subtypes all share operationResult, so a single observer of it decides
            // the message for each one.
            if (pTZOperationResult instanceof PTZOperationResult.TimeoutError ? true : pTZOperationResult instanceof PTZOperationResult.NetworkError ? true : pTZOperationResult instanceof PTZOperationResult.InternalServerError ? true : pTZOperationResult instanceof PTZOperationResult.FailedUpdatePreset ? true : pTZOperationResult instanceof PTZOperationResult.FailedDeletePreset) {
                viewModel.operationResult.i(pTZOperationResult);
                return true;
            }
            // An invalid token is published on invalidToken, not on operationResult, so the
            // result dialogs never receive it.
            if (pTZOperationResult instanceof PTZOperationResult.InvalidTokenError) {
                viewModel.invalidToken.i(Boolean.TRUE);
                return true;
            }
            if (pTZOperationResult instanceof PTZOperationResult.UndefinedError) {
                ServiceResponse.Companion companion = ServiceResponse.Companion;
                PTZOperationResult.UndefinedError undefinedError = (PTZOperationResult.UndefinedError) pTZOperationResult;
                // The message is parsed as JSON error data. When that yields no ErrorData, or one
                // without a description, the raw message is used instead, so a message that is not
                // error JSON is published as is.
                ErrorData errorDataJsonToErrorData = companion.jsonToErrorData(undefinedError.getMessage());
                String errorDescription = errorDataJsonToErrorData != null ? errorDataJsonToErrorData.getErrorDescription() : null;
                if (errorDescription == null) {
                    errorDescription = undefinedError.getMessage();
                }
                viewModel.errorEvent.i(new kotlin.Pair(errorDescription, Boolean.FALSE));
                return true;
            }
            // Unknown subtypes are logged and still count as errors. So is a null result, which
            // fails every instanceof test and is logged as "unknown response error null".
            Log.w(TAG.concat("#notifyPTZOperationResult"), "unknown response error " + pTZOperationResult);
            return true;
        }
        // Only Ok returns false, and it leaves every holder unchanged.
        return false;
    }

    /** notifyPTZOperationResult for this view model, as the PTZ routines call it. */
    public final boolean notifyResult(PTZOperationResult result) {
        return notifyPTZOperationResult(this, result);
    }

    public final void changeHomePreset(String str, boolean z9) {
        Intrinsics.r("deviceId", str);
        ErrorHandlerCallback errorHandlerCallback = new ErrorHandlerCallback(this);
        // z9 goes unchanged to FetchPresetsRoutine; the callers shown pass
        // CameraPTZFragment.hasPtzHomeCapability for the device.
        BuildersKt.I(this.scope, errorHandlerCallback, 0, new FetchPresetsRoutine(this, str, z9, null), 2);
    }

    @Override // androidx.lifecycle.u0_2
    public final void c() {
        hc.i0_2.w(this.scope, null);
    }

    // Mirrors the coordinate when the camera image is rotated by 180 degrees
    public final float mirrorIfRotated(float f5) {
        // Mirroring happens only when the camera held in _camera has rotateMode 0 and rotation
        // 180; for example, 30 becomes 70. With no camera loaded yet, or with either field null,
        // the value passes through unchanged.
        DeviceCamera deviceCameraD = (DeviceCamera) this._camera.d();
        if (deviceCameraD != null) {
            Integer rotateMode = deviceCameraD.getRotateMode();
            if (rotateMode != null && rotateMode.intValue() == 0) {
                Integer rotation = deviceCameraD.getRotation();
                if (rotation != null && rotation.intValue() == 180) {
                    return 100 - f5;
                }
            }
        }
        return f5;
    }

    public final void getDeviceCamera(Device device) {
        BuildersKt.I(this.scope, null, 0, new FetchDeviceCameraRoutine(this, device, null), 3);
    }

    public final void getPtzStatus(String str) {
        Intrinsics.r("deviceId", str);
        // Nothing here keeps two status fetches for the same device from being launched together.
        BuildersKt.I(this.scope, null, 0, new FetchPtzRoutine(this, str, null), 3);
    }

    public final void moveCamera(String str, float f5, float f10, float f11) {
        Intrinsics.r("deviceId", str);
        // Ignore the request while a previous move is still running
        if (Intrinsics.j(this.moving.d(), Boolean.TRUE)) {
            return;
        }
        // Set before launching, so a second call made right away sees TRUE and returns. moving
        // must go back to FALSE for any later move to run.
        this.moving.k(Boolean.TRUE);
        BuildersKt.I(this.scope, null, 0, new PtzChangeRoutine(this, str, f5, f10, f11, null), 3);
    }

    public final void registerPreset(String str, float f5, float f10, float f11, String str2) {
        // Registration neither reads nor sets moving, so it can run while a move is in progress.
        BuildersKt.I(this.scope, null, 0, new RegisterPtzPresetContinuation(this, str, f5, f10, f11, str2, null), 3);
    }
}
