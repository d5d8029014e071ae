/*
 * Runs when the bound Bluetooth service connects: hands the service to the camera-setup view
 * model, copies the view model's connection mode into it, starts a scan for the view model's
 * current serial, and launches the event loop that links the service to the view model. On
 * disconnect the view model's reference is set to null, so code that reads viewModel.bleService
 * must allow for null between binds.
 */
package app.camerasetup;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import bluetooth.BleBinder;

import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcObjects;
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService;

public final class BleServiceConnection implements ServiceConnection {
    public final CameraSetupViewModel viewModel;

    public BleServiceConnection(CameraSetupViewModel cameraSetupViewModel) {
        this.viewModel = cameraSetupViewModel;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        hc.p0_2.r("className", componentName);
        hc.p0_2.r("service", iBinder);
        // The binder is cast straight to BleBinder, so binding any other service through this
        // connection throws ClassCastException.
        BleBinder bleBinder = (BleBinder) iBinder;
        CameraSetupViewModel cameraSetupViewModel = this.viewModel;
        BleService bleService = bleBinder.service;
        cameraSetupViewModel.bleService = bleService;
        // A null service in the binder skips both the mode hand-off and the scan, and it leaves
        // the view model's bleService null as well.
        if (bleService != null) {
            bleService.pendingRequest = cameraSetupViewModel.connectionMode;
        }
        if (bleService != null) {
            bleService.startScan(cameraSetupViewModel.currentSerial);
        }
        // The event loop runs on the shared WebRtcObjects coroutine scope, not on a view-model
        // scope, and it starts only when a service was actually received.
        BleService bleService2 = cameraSetupViewModel.bleService;
        if (bleService2 != null) {
            ei.c0_2.I(WebRtcObjects.INSTANCE.getCoroutine$app_productionRelease(), null, 0, (s, c) -> BleEventLoopKt.bleEventLoop(bleService2, cameraSetupViewModel, (kotlin.coroutines.Continuation) c), 3);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        hc.p0_2.r("arg0", componentName);
        // This only clears the reference; the scan and the event loop started in
        // onServiceConnected are not touched here.
        this.viewModel.bleService = null;
    }
}
