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
public abstract class BleDevice implements com.pelvavio.safieviewer.data.model.ViewHolderFeed {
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
    /** A setup step waits on this camera. */
    public boolean pending;
    /** Network settings were entered for this camera and are being sent. */
    public boolean configured;
    /** The secret sent in HELLO (and to api/device/authorize): new for each camera found. */
    public String deviceId;
    /** MODELID, INFO and ACTIVE of the camera's INTRODUCE reply. */
    public String modelId;
    public String info;
    public boolean hardwareActivated;
    /** MACADDRESS reply of the camera. */
    public com.pelvavio.safieviewer.data.model.bleReply.BLEMacAddress macAddress;
    /** Read-path retry counters: status polls, error acknowledgements, empty data reads, empty AP lists. */
    public int statusRetries;
    public int errorRetries;
    public int noDataRetries;
    public int wifiListRetryCount;
    /** Every page of the camera's AP list is fetched, one after the other. */
    public boolean fetchAllPages = true;
    /** The network settings being sent to the camera (no static IP: DHCP). */
    public String wifiSsid;
    public String wifiPassword;
    public String authMode;
    public Boolean isHidden;
    public String staticIp;
    public String subnetMask;
    public String gateway;
    public String dns1;
    public String dns2;

    public BleDevice(BleService bleService, ScanResult scanResult) {
        this.bleService = bleService;
        this.scanResult = scanResult;
        this.job = runtime.Jobs.newJob();
        this.ioScope = hc.i0_2.d(this.job.plus(app.coroutines.e0_2.b));
        this.searchItems = new ArrayList();
        this.deviceId = java.util.UUID.randomUUID().toString();
    }

    /** The name the camera advertises, which the setup lists show. */
    public final String getDisplayName() {
        return this.scanResult.getDevice().getName();
    }

    public abstract void resetSession();

    public abstract void sendGoodbye();

    public abstract void startApScan();

    public abstract void getWifiSetting();

    public abstract void getIpV4Setting();

    /** The camera said BYEBYE: its link is closed. */
    public final void handleByeBye() {
        resetSession();
    }

    /** The camera took the Wi-Fi settings (or asks again): its Wi-Fi setting is polled. */
    public final void handleWifiUpdated() {
        this.wifiSettingRequested = true;
        getWifiSetting();
    }

    /** The camera took the network settings: its IPv4 setting is polled. */
    public final void handleNetworkUpdated() {
        getIpV4Setting();
    }

    /** The chosen camera leaves setup: its link is closed. */
    public final void reset() {
        disconnect();
    }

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
