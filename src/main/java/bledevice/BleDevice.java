package bledevice;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanResult;

import com.pelvavio.safieviewer.data.model.AuthorizeDevice;
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService;

import java.util.ArrayList;

/**
 * A camera found by the BLE scan: its scan result, its GATT client, the authorization the server
 * gave it, the Wi-Fi APs it reported and the state of its Wi-Fi and IPv4 setting steps. The
 * protocol steps (reset, goodbye, AP scan) belong to the concrete camera session.
 */
public abstract class BleDevice {
    public final BleService bleService;
    public final ScanResult scanResult;
    public final vk.k1_2 job;
    public final al.d_2 ioScope;
    public final ArrayList searchItems;
    public BluetoothGatt gatt;
    /** Receives this camera's GATT events; handed to connectGatt. */
    public android.bluetooth.BluetoothGattCallback callback;
    public AuthorizeDevice authorizedDevice;
    public boolean wifiSettingRequested;
    public int wifiSettingRetries;
    public boolean wifiSetting;
    public boolean ipV4Setting;
    public boolean rejected;
    /** The secret sent in HELLO. */
    public String deviceId;
    /** MODELID, INFO and ACTIVE of the camera's INTRODUCE reply. */
    public String modelId;
    public String info;
    public boolean hardwareActivated;

    public BleDevice(BleService bleService, ScanResult scanResult) {
        this.bleService = bleService;
        this.scanResult = scanResult;
        this.job = runtime.Jobs.newJob();
        this.ioScope = hc.i0_2.d(this.job.plus(app.coroutines.e0_2.b));
        this.searchItems = new ArrayList();
    }

    public abstract void resetSession();

    public abstract void sendGoodbye();

    public abstract void startApScan();

    /** Closes the GATT link of this camera. */
    public final void disconnect() {
        resetSession();
    }

    /** Authorization was refused: this camera is not set up. */
    public final void markRejected() {
        this.rejected = true;
        disconnect();
    }

    /** Setup ended for this camera (activated or refused): the link is released. */
    public final void release() {
        disconnect();
    }
}
