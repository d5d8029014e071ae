package bluetooth;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import ble.BleSession;
import ble.ConnectGattCoroutine;

import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService;

/**
 * Receives BleService's scan results: each camera not yet known (and not failed before) gets a
 * session, kept in the service's camera map under its advertised name, and its GATT link is opened.
 */
public final class BleScanCallback extends ScanCallback {
    public final BleService service;

    public BleScanCallback(BleService service) {
        this.service = service;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        String name = result.getDevice().getName();
        if (this.service.cameraMap.containsKey(name) || this.service.errorDeviceNames.contains(name)) {
            return;
        }
        Log.d("BleService", "onScanResult name=[" + name + "]");
        BleSession session = new BleSession(this.service, result);
        this.service.cameraMap.put(name, session);
        ei.c0_2.I(session.ioScope, null, 0, new ConnectGattCoroutine(session, null), 3);
    }

    @Override
    public final void onScanFailed(int errorCode) {
        Log.d("BleService", "onScanFailed errorCode=[" + errorCode + "]");
        this.service.updateBleState(100);
    }
}
