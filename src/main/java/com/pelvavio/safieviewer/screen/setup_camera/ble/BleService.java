/*
 * Runs a bound Bluetooth LE scan for cameras and tracks its progress as an integer state. Clients
 * get the binder from onBind and call startScan with a target serial. They may then authorize a
 * device or report an error on one. Every state change goes through updateBleState, which stores
 * the code and hands a notify job to stateScope. cameraMap, tokenMap and errorDeviceNames are
 * cleared together, both when a scan starts and in resetScan. onDestroy resets first and then
 * marks the service destroyed, so later scans are refused. Codes set here: 1 when a scan starts,
 * 100 after a camera error, 101 with no LE feature, 102 with the adapter disabled.
 */
package com.pelvavio.safieviewer.screen.setup_camera.ble;

import app.support.CameraType;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.util.Log;


import com.google.android.gms.internal.measurement.u3_2;

import ei.c0_2;

import app.media.k_2;

import hc.i0_2;
import hc.p0_2;

import app.snapshot.DependencyProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import bluetooth.BleBinder;
import ble.work.AuthorizeDeviceJobKt;
import bluetooth.BleScanCallback;
import ble.work.StateNotifyJobKt;

import bledevice.BleDevice;

import app.coroutines.e0_2;

import xk.d_2;

import kotlin.Lazy;
import yj.g_2;

public final class BleService extends Service {
    /**
     * The value bleState holds before any update. startScan accepts it as a starting state.
     */
    public static final int UNKNOWN_STATE = 0;

    /**
     * The last code passed to updateBleState. startScan only proceeds when it is 0 or 102.
     */
    public int bleState;
    public final BleBinder binder;
    public final al.d_2 authScope;

    public BleDevice currentCamera;
    public CameraType pendingRequest;

    public final d_2 logBuffer;
    public boolean destroyed;

    /**
     * Set by every startScan that gets past the adapter check, even when the LE feature check
     * right after it fails.
     */
    public String targetSerial;

    public final Lazy bluetoothAdapter;

    public final HashMap tokenMap;

    /**
     * Devices held here are disconnected by resetScan before the map is cleared.
     */
    public final HashMap cameraMap;

    /**
     * Names of devices passed to reportCameraError. A device may have no name, and the ArrayList
     * then stores null.
     */
    public final ArrayList errorDeviceNames;
    public final BleScanCallback scanCallback;

    public final al.d_2 stateScope;
    public final al.d_2 ioScope;
    public final Lazy tokenManager;
    public final Lazy repository;

    public BleService() {
        super();

        d_2 logBuffer = new d_2(100);
        this.logBuffer = logBuffer;

        BleBinder binder = new BleBinder(this);
        this.binder = binder;

        // Coroutine scopes
        al.d_2 scopeStateNotify = i0_2.d(u3_2.P(k_2.a(), e0_2.a));
        // The three scopes are built the same way but are separate objects, so the state, auth and
        // IO jobs do not share a scope.
        this.stateScope = scopeStateNotify;
        al.d_2 scopeAuth = i0_2.d(u3_2.P(k_2.a(), e0_2.a));
        this.authScope = scopeAuth;
        al.d_2 scopeIo = i0_2.d(u3_2.P(k_2.a(), e0_2.a));
        this.ioScope = scopeIo;

        HashMap tokenMap = new HashMap();
        this.tokenMap = tokenMap;

        HashMap cameraMap = new HashMap();
        this.cameraMap = cameraMap;

        ArrayList errorList = new ArrayList();
        this.errorDeviceNames = errorList;

        // tokenManager and repository come from DependencyProvider selectors 3 and 4. Each is
        // built on its first getValue.
        Lazy o7 = i0_2.S(g_2.SYNCHRONIZED, new DependencyProvider(this, 3));
        this.tokenManager = o7;

        Lazy o8 = i0_2.S(g_2.SYNCHRONIZED, new DependencyProvider(this, 4));
        this.repository = o8;

        // Bluetooth adapter lazy
        Lazy o9 = i0_2.S(g_2.NONE, () -> ((android.bluetooth.BluetoothManager) getSystemService("bluetooth")).getAdapter());
        // The lookup runs on the first getBluetoothAdapter call and casts the system "bluetooth"
        // service to BluetoothManager.
        this.bluetoothAdapter = o9;

        // Scan callback
        BleScanCallback callback = new BleScanCallback(this);
        this.scanCallback = callback;
    }

    public final void authorizeDevice(BleDevice bleDevice) {
        p0_2.r("camera", bleDevice);
        Log.d("BleService", "authorizeDevice forceGenerateToken=false");

        // The lambda captures bleDevice and passes false as the third argument, matching the
        // logged forceGenerateToken=false.
        kotlin.jvm.functions.Function2 jobFn = (s, c) -> AuthorizeDeviceJobKt.authorizeDeviceJob(this, bleDevice, false, (kotlin.coroutines.Continuation) c);

        al.d_2 scope = this.authScope;
        c0_2.I(scope, null, 0, jobFn, 3);
    }

    public final BluetoothAdapter getBluetoothAdapter() {
        // The first call runs the adapter lookup; later calls return the same adapter.
        Object obj = this.bluetoothAdapter.getValue();
        p0_2.q("getValue(...)", obj);
        return (BluetoothAdapter) obj;
    }

    public final void reportCameraError(BleDevice bleDevice, String message) {
        p0_2.r("camera", bleDevice);
        p0_2.r("message", message);
        Log.d("BleService", "onBleCameraError message=[" + message + "]");

        // The name is read from the scan result's device before the disconnect. State 100 then
        // blocks a new startScan until the state is 0 or 102 again.
        BluetoothDevice device = bleDevice.scanResult.getDevice();
        this.errorDeviceNames.add(device.getName());

        bleDevice.disconnect();
        updateBleState(100);
    }

    public final void resetScan() {
        HashMap map = this.cameraMap;
        // Every known device is disconnected first; clearing the map before this loop would drop
        // devices without disconnecting them.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            BleDevice disconnect = (BleDevice) entry.getValue();
            disconnect.disconnect();
        }

        // getBluetoothLeScanner can return null, for example while Bluetooth is off. Catching the
        // NullPointerException lets the collections below still be cleared.
        try {
            this.getBluetoothAdapter().getBluetoothLeScanner().stopScan(this.scanCallback);
        } catch (NullPointerException ignored) {
        }

        this.errorDeviceNames.clear();
        map.clear();
        this.tokenMap.clear();
    }

    public final void startScan(String str) {
        // The checks run in order: destroyed service, disabled adapter (102), missing LE feature
        // (101), then a scan already in progress. Example: after state 102 the user turns
        // Bluetooth on and calls again; bleState is 102, so the last guard passes and scanning
        // starts.
        if (this.destroyed) {
            Log.d("BleService", "BleService is already destroyed.");
            return;
        } else if (!this.getBluetoothAdapter().isEnabled()) {
            Log.d("BleService", "BluetoothAdapter is disable.");
            this.updateBleState(102);
            return;
        } else {
            this.targetSerial = str;
            PackageManager pm = this.getPackageManager();
            if (!pm.hasSystemFeature("android.hardware.bluetooth_le")) {
                this.updateBleState(101);
                return;
            } else if (this.bleState != 0 && this.bleState != 102) {
                Log.d("BleService", "ble scan already started.");
                return;
            } else {
                // State 1 is set before the scanner starts. The collections are emptied so entries
                // from a previous scan do not mix with this one.
                this.updateBleState(1);
                this.errorDeviceNames.clear();
                this.cameraMap.clear();
                this.tokenMap.clear();
                ScanSettings settings = new ScanSettings.Builder().setScanMode(0).setMatchMode(2).setNumOfMatches(1).build();

                ParcelUuid uuid1 = ParcelUuid.fromString("00005801-8F80-11E2-B2ED-441319000000");
                ScanFilter.Builder builder1 = new ScanFilter.Builder().setServiceUuid(uuid1);
                ScanFilter filter1 = builder1.build();

                ParcelUuid uuid2 = ParcelUuid.fromString("0000FFF0-A556-11E6-A171-00099A000000");
                ScanFilter.Builder builder2 = new ScanFilter.Builder().setServiceUuid(uuid2);
                ScanFilter filter2 = builder2.build();

                // Two service-UUID filters are used, and a device matching either one is reported
                // to scanCallback with the settings built above.
                ArrayList list = new ArrayList();
                list.add(filter1);
                list.add(filter2);

                BluetoothAdapter adapter = this.getBluetoothAdapter();
                android.bluetooth.le.BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                scanner.startScan(list, settings, this.scanCallback);
                Log.d("BleService", "startScan targetSerial=" + this.targetSerial);
            }
        }
    }

    public final void updateBleState(int i) {
        Log.d("BleService", "updateBleState [" + i + "]].");
        // For state 100 a second log line carries a new Throwable, so the log shows the stack of
        // whichever caller reported the error.
        if (i == 100) {
            Log.d("BleService", "", new Throwable());
        }

        // The field is written before the job is handed off, and the lambda captures i. The job
        // therefore gets this call's code even if bleState changes again.
        this.bleState = i;
        kotlin.jvm.functions.Function2 jobFn = (s, c) -> StateNotifyJobKt.stateNotifyJob(this, i, (kotlin.coroutines.Continuation) c);

        al.d_2 scope = this.stateScope;
        c0_2.I(scope, null, 0, jobFn, 3);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Log.d("BleService", "onBind intent=[" + intent + "]");
        return this.binder;
    }

    @Override
    public final void onCreate() {
        Log.d("BleService", "onCreate");
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        // Resetting before setting destroyed disconnects the devices and stops the scan. From then
        // on startScan returns at its first check.
        this.resetScan();
        Log.d("BleService", "onDestroy");
        this.destroyed = true;
        super.onDestroy();
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        Log.d("BleService", "onUnbind intent=[" + intent + "]");
        return super.onUnbind(intent);
    }
}
