/*
 * Holds the state of one BLE connection to a camera and drives its setup steps. Each request is
 * launched as a coroutine on the inherited ioScope. That coroutine writes through the shared
 * BleWriter and reads back through the shared BleFrameDecoder. The reply handlers here decide the
 * next step and report progress to BleService as numeric states. Wi-Fi and IPv4 setting queries
 * are sent up to ten times until the camera reports the setting enabled. A user without owner or
 * device-setting rights is routed to a removal job instead of finishing.
 */
package ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import com.pelvavio.safieviewer.data.model.AuthorizeDevice;
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService;

import ble.work.DeleteDeviceJobKt;
import ble.work.RemoveDeviceJobKt;

import bledevice.BleDevice;
import bledevice.BleSearchItem;

import ei.c0_2;

import hc.p0_2;

import java.util.ArrayList;
import java.util.UUID;

public final class BleSession extends BleDevice {
    public static final String TAG = BleSession.class.getSimpleName();
    /**
     * The five characteristic UUIDs are read once from system properties at class load, falling
     * back to the given defaults. An ill-formed value makes UUID.fromString throw, so class
     * initialization fails.
     */
    public static final UUID serviceUuid = UUID.fromString(System.getProperty("ble.uuid.service", "00000000-0000-0000-0000-000000000001"));
    public static final UUID notifyUuid = UUID.fromString(System.getProperty("ble.uuid.notify", "00000000-0000-0000-0000-000000000002"));
    public static final UUID readUuid = UUID.fromString(System.getProperty("ble.uuid.read", "00000000-0000-0000-0000-000000000003"));
    public static final UUID writeUuid = UUID.fromString(System.getProperty("ble.uuid.write", "00000000-0000-0000-0000-000000000004"));
    public static final UUID commandUuid = UUID.fromString(System.getProperty("ble.uuid.command", "00000000-0000-0000-0000-000000000005"));
    public BluetoothGattCharacteristic commandCharacteristic;
    public int frameIndex;
    public int ipV4Retries;
    public BluetoothGattCharacteristic readCharacteristic;
    public BleFrameDecoder reader;
    public BluetoothGattCharacteristic statusCharacteristic;
    public boolean wifiSettingPending;
    public final AuthSession authSession;
    public BluetoothGattCharacteristic dataCharacteristic;
    public boolean reading;
    public final BleService service;
    public BleWriter writer;
    public int chunkSize;
    /**
     * receiveBuffer, totalLength, readIndex and writeIndex hold the reassembly state of an
     * incoming reply. BleFrameDecoder.startRead zeroes the three counters but leaves the buffer as
     * it is.
     */
    public byte[] receiveBuffer;
    public int totalLength;
    public int readIndex;
    public int writeIndex;
    public int receivedCount;

    public BleSession(BleService bleService, ScanResult scanResult) {
        p0_2.r("cc2ScanResult", scanResult);
        super(bleService, scanResult);

        this.service = bleService;
        this.reading = true;
        this.authSession = new AuthSession(this);
        this.callback = new BleGattCallback(this);
    }

    @Override
    public final void resetSession() {
        c0_2.I(this.ioScope, null, 0, new DisconnectGattCoroutine(this, null), 3);
    }

    @Override
    public final void sendGoodbye() {
        c0_2.I(this.ioScope, null, 0, new ByeCommand(this, null), 3);
    }

    @Override
    public final void startApScan() {
        Log.d(TAG, "startScanAp");
        this.searchItems.clear();
        c0_2.I(this.ioScope, null, 0, new GetWifiApListCommand(this, null), 3);
    }

    /**
     * Each call counts one attempt. Calls one through ten launch a SendIpv4Request, and the
     * eleventh resets the session and reports state 9. The counter is not cleared here, either on
     * giving up or on success.
     */
    public final void getIpV4Setting() {
        Log.d(TAG, "");
        int retries = this.ipV4Retries + 1;
        this.ipV4Retries = retries;
        if (retries > 10) {
            BleService bleService = this.service;
            bleService.getClass();
            Log.d("BleService", "onGetIpV4SettingError");
            this.resetSession();
            bleService.updateBleState(9);
            return;
        }
        c0_2.I(this.ioScope, null, 0, (s, c) -> new SendIpv4Request(this).invoke((kotlin.coroutines.Continuation) c), 3);
    }

    /**
     * Counting and retrying happen only while wifiSettingRequested is set; otherwise the counter
     * is just zeroed. Calls one through ten relaunch SendWifiSettingRequest. The eleventh reports
     * state 5 and zeroes the counter, without resetting the session.
     */
    public final void getWifiSetting() {
        Log.d(TAG, "getWifiSettingInternal");
        if (this.wifiSettingRequested) {
            int retries = this.wifiSettingRetries + 1;
            this.wifiSettingRetries = retries;
            if (retries > 10) {
                BleService bleService = this.service;
                bleService.getClass();
                Log.d("BleService", "onGetWiFiSettingError");
                bleService.updateBleState(5);
                this.wifiSettingRetries = 0;
                return;
            }
            c0_2.I(this.ioScope, null, 0, (s, c) -> new SendWifiSettingRequest(this).invoke((kotlin.coroutines.Continuation) c), 3);
            return;
        }
        this.wifiSettingRetries = 0;
    }

    /**
     * Adds to searchItems only the entries whose address is not already there. Each found item is
     * checked against the list as it stood before this merge, so two entries in found with the
     * same address are both added. For example, stored A, B plus found A, C, C gives A, B, C, C.
     * State 3 is reported whether or not anything was added.
     */
    public final void mergeApList(ArrayList found) {
        Log.d(TAG, "");
        ArrayList newItems = new ArrayList();
        int size = found.size();
        int i = 0;
        while (true) {
            ArrayList items = this.searchItems;
            if (i < size) {
                int itemCount = items.size();
                boolean exists = false;
                int j = 0;
                while (true) {
                    if (j >= itemCount) {
                        break;
                    } else if (((BleSearchItem) found.get(i)).address.equals(((BleSearchItem) items.get(j)).address)) {
                        exists = true;
                        break;
                    } else {
                        j++;
                    }
                }
                if (!exists) {
                    newItems.add(found.get(i));
                }
                i++;
            } else {
                items.addAll(newItems);
                BleService bleService = this.service;
                bleService.getClass();
                Log.d("BleService", "onApFound size=" + items.size());
                bleService.updateBleState(3);
                return;
            }
        }
    }

    /**
     * The session reset is requested before state 103 is reported to the service.
     */
    public final void onBleError(String message) {
        p0_2.r("message", message);
        BleService bleService = this.service;
        bleService.getClass();
        Log.d("BleService", "onBleError message=[" + message + "]");
        resetSession();
        bleService.updateBleState(103);
    }

    /**
     * When the camera reports the Wi-Fi setting enabled, an owner or a user with device-setting
     * rights gets state 8 and a goodbye message. Any other user triggers removeDeviceJob on the
     * service's authScope and gets neither. When the setting is not enabled, getWifiSetting asks
     * again, subject to its retry limit. The authorized device must be set whenever enabled is
     * true.
     */
    public final void onWifiSetting(String address, String ssid, boolean enabled) {
        p0_2.r("address", address);
        p0_2.r("ssid", ssid);
        Log.d(TAG, "onGetWiFiSetting");
        this.wifiSetting = enabled;
        BleService bleService = this.service;
        bleService.getClass();
        Log.d("BleService", "onGetWiFiSetting");
        if (this.wifiSetting) {
            AuthorizeDevice authorizedDevice = this.authorizedDevice;
            p0_2.o(authorizedDevice);
            if (!authorizedDevice.is_owner()) {
                AuthorizeDevice authorizedDevice2 = this.authorizedDevice;
                p0_2.o(authorizedDevice2);
                if (!authorizedDevice2.getCan_device_setting()) {
                    c0_2.I(bleService.authScope, null, 0, (s, c) -> RemoveDeviceJobKt.removeDeviceJob(bleService, this, (kotlin.coroutines.Continuation) c), 3);
                    return;
                }
            }
            bleService.updateBleState(8);
            this.sendGoodbye();
            return;
        }
        this.getWifiSetting();
    }

    /**
     * Makes the same decision as onWifiSetting, but for the IPv4 setting. An unauthorized user
     * triggers deleteDeviceJob, and a disabled result goes back to getIpV4Setting.
     */
    public final void onIpV4Setting(boolean enabled) {
        Log.d(TAG, "");
        this.ipV4Setting = enabled;
        BleService bleService = this.service;
        bleService.getClass();
        Log.d("BleService", "");
        if (this.ipV4Setting) {
            AuthorizeDevice authorizedDevice = this.authorizedDevice;
            p0_2.o(authorizedDevice);
            if (!authorizedDevice.is_owner()) {
                AuthorizeDevice authorizedDevice2 = this.authorizedDevice;
                p0_2.o(authorizedDevice2);
                if (!authorizedDevice2.getCan_device_setting()) {
                    c0_2.I(bleService.authScope, null, 0, (s, c) -> DeleteDeviceJobKt.deleteDeviceJob(bleService, this, (kotlin.coroutines.Continuation) c), 3);
                    return;
                }
            }
            bleService.updateBleState(8);
            this.sendGoodbye();
            return;
        }
        this.getIpV4Setting();
    }
}
