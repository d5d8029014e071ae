/*
 * Runs one camera's Bluetooth LE GATT link for a BleSession. On connect it asks for high
 * connection priority and a 512-byte MTU, stores the negotiated MTU as the chunk size, discovers
 * the camera's service, and wires up the session's characteristics, writer and frame decoder
 * before launching ServiceSetupJob. Incoming messages are pulled by polling, not notifications:
 * onCharacteristicRead alternates between a one-byte status characteristic and a data
 * characteristic, and reassembles a length-prefixed message from the chunks. Unless the message is
 * the plain INTRODUCE reply, it is decrypted and dispatched by keyword to session and BleService
 * handlers. Successful writes are counted down on the writer, and failed callbacks report a camera
 * error through BleService.
 */
package ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.pelvavio.safieviewer.data.model.BLEFWVersion;
import com.pelvavio.safieviewer.data.model.BLEWifiQuality;
import com.pelvavio.safieviewer.data.model.bleReply.BLEError;
import com.pelvavio.safieviewer.data.model.bleReply.BLEIPv4;
import com.pelvavio.safieviewer.data.model.bleReply.BLEIntroduce;
import com.pelvavio.safieviewer.data.model.bleReply.BLEMacAddress;
import com.pelvavio.safieviewer.data.model.bleReply.BLEWifiList;
import com.pelvavio.safieviewer.data.model.bleReply.BLEWifiSetting;
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService;

import ei.c0_2;

import hc.p0_2;

import be.n_2;


import m7.DialogUtils;

import bledevice.BleSearchItem;

import tk.a_2;
import tk.j_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Every callback reads and changes the single BleSession given at construction, so one callback
 * instance belongs to one session. The retry counters, receive buffer, characteristics, writer and
 * reader it uses all live on that session.
 */
public final class BleGattCallback extends BluetoothGattCallback {
    public final BleSession session;

    public BleGattCallback(BleSession bleSession) {
        this.session = bleSession;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        Log.d(BleSession.TAG, DialogUtils.buildConnectionLog("onConnectionStateChange status=[", status, "] newState=[", newState, "]"));
        // Status 0 with newState 2 is BluetoothGatt.GATT_SUCCESS with
        // BluetoothProfile.STATE_CONNECTED. The MTU request made here is what triggers
        // onMtuChanged and, through it, service discovery.
        if (status == 0 && newState == 2) {
            if (bluetoothGatt != null) {
                // Priority 1 is CONNECTION_PRIORITY_HIGH, which shortens the connection interval
                // for the chunked reads and writes that follow.
                bluetoothGatt.requestConnectionPriority(1);
            }
            if (bluetoothGatt != null) {
                // Only 512 is requested; onMtuChanged keeps whatever value the link actually
                // grants.
                bluetoothGatt.requestMtu(512);
                return;
            }
            return;
        }
        BleSession bleSession = this.session;
        // Status 143 with newState 0 (disconnected) is treated as the camera leaving. Its token
        // and camera entries, keyed by the advertised device name, are removed first. Then the
        // bye-bye handling runs, and states 2 and 98 are posted, in that order.
        if (status == 143 && newState == 0) {
            BleService bleService = bleSession.bleService;
            Log.d("BleService", "onDisconnectFromCamera");
            bleService.tokenMap.remove(bleSession.scanResult.getDevice().getName());
            bleService.cameraMap.remove(bleSession.scanResult.getDevice().getName());
            bleSession.handleByeBye();
            bleService.updateBleState(2);
            bleService.updateBleState(98);
            return;
        }
        // Every other outcome hands ConnectGattCoroutine to the session's ioScope. That includes a
        // clean status 0 with newState 0, or status 143 with a state other than 0. Only 257
        // (BluetoothGatt.GATT_FAILURE) is reported as a camera error instead.
        if (status != 257) {
            c0_2.I(bleSession.ioScope, null, 0, new ConnectGattCoroutine(bleSession, null), 3);
        } else {
            bleSession.bleService.reportCameraError(bleSession, "onConnectionStateChange error");
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
        Log.d(BleSession.TAG, DialogUtils.buildConnectionLog("onMtuChanged mtu=[", mtu, "] status=[", status, "]"));
        // Discovery starts only after the MTU exchange succeeds, so the BleWriter built in
        // onServicesDiscovered is sized with the negotiated MTU rather than a default.
        if (status == 0) {
            this.session.chunkSize = mtu;
            bluetoothGatt.discoverServices();
            return;
        }
        // A failed exchange stops setup here: no discovery is started, and the error text repeats
        // the MTU and status.
        this.session.bleService.reportCameraError(this.session, DialogUtils.buildConnectionLog("onMtuChanged mtu=[", mtu, "] status=[", status, "]"));
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        Log.d(BleSession.TAG, "onServicesDiscovered status=[" + status + "]");
        BleSession bleSession = this.session;
        if (status == 0) {
            // The session's fixed service UUID must be present on the device. By how
            // onCharacteristicRead uses them, readCharacteristic (readUuid) returns the one-byte
            // ready status, dataCharacteristic (writeUuid) returns message chunks, and
            // commandCharacteristic receives the -128 acknowledgement.
            BluetoothGattService service = bluetoothGatt.getService(BleSession.serviceUuid);
            bleSession.readCharacteristic = service.getCharacteristic(BleSession.readUuid);
            bleSession.commandCharacteristic = service.getCharacteristic(BleSession.commandUuid);
            bleSession.statusCharacteristic = service.getCharacteristic(BleSession.notifyUuid);
            bleSession.dataCharacteristic = service.getCharacteristic(BleSession.writeUuid);
            // Writer and decoder are created only here, after discovery. onCharacteristicRead,
            // onCharacteristicWrite and WifiSettingRequestJob all dereference them, so reads and
            // writes depend on this callback having run.
            bleSession.writer = new BleWriter(bleSession, bleSession.chunkSize);
            bleSession.reader = new BleFrameDecoder(bleSession);
            // ServiceSetupJob is launched only once both the writer and decoder exist.
            c0_2.I(bleSession.ioScope, null, 0, new ServiceSetupJob(bleSession, null), 3);
            return;
        }
        bleSession.bleService.reportCameraError(bleSession, "onServicesDiscovered status=[" + status + "]");
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        String sessionTag = BleSession.TAG;
        Log.d(sessionTag, "onCharacteristicRead status=[" + status + "]");
        BleSession bleSession = this.session;
        if (status == 0) {
            BleFrameDecoder sessionController = bleSession.reader;
            p0_2.o(sessionController);
            p0_2.o(bluetoothGattCharacteristic);
            // The decoder's camera session drives everything below (characteristics, counters,
            // buffer). The outer bleSession is used only on the failed-status path.
            BleSession session = sessionController.camera;
            BluetoothGattCharacteristic statusChar = session.readCharacteristic;
            String tag = sessionController.tag;
            // Status reads form a poll loop. Value 1 moves on to reading one data chunk, and 0
            // re-reads status after 100 ms. Value -128 writes -128 back to the command
            // characteristic and then re-reads status. Any other value ends the loop with no
            // further read.
            if (bluetoothGattCharacteristic == statusChar) {
                // Status byte: 1 = data ready, 0 = not ready yet, -128 = error
                byte readyState = bluetoothGattCharacteristic.getValue()[0];
                if (readyState == 1) {
                    BluetoothGatt gatt = session.gatt;
                    p0_2.o(gatt);
                    gatt.readCharacteristic(session.dataCharacteristic);
                } else if (readyState == 0) {
                    int statusRetries = session.statusRetries;
                    // The check comes before the increment, so a counter starting at 0 allows 301
                    // retries, about 30 seconds of 100 ms sleeps. After that the counter resets
                    // and polling stops with only a log line and no error report.
                    if (statusRetries > 300) {
                        session.statusRetries = 0;
                        Log.d(tag, "START_CC2_ch4:NotReady_retryOver");
                    } else {
                        session.statusRetries = statusRetries + 1;
                        try {
                            // The sleep spaces status polls 100 ms apart; an interrupt merely cuts
                            // the pause short.
                            Thread.sleep(100);
                        } catch (InterruptedException ignored) {
                        }
                        BluetoothGatt gatt = session.gatt;
                        p0_2.o(gatt);
                        gatt.readCharacteristic(session.readCharacteristic);
                    }
                } else if (readyState == -128) {
                    int errorRetries = session.errorRetries;
                    // Same pattern with a smaller cap: 11 acknowledge-and-retry rounds of about
                    // 510 ms of sleep each, then the counter resets and polling stops.
                    if (errorRetries > 10) {
                        session.errorRetries = 0;
                        Log.d(tag, "START_CC2_ch4:Error_retryOver");
                    } else {
                        session.errorRetries = errorRetries + 1;
                        BluetoothGattCharacteristic writeChar = session.commandCharacteristic;
                        p0_2.o(writeChar);
                        // The value is set before writeCharacteristic so the write carries -128.
                        // The 500 ms pause after the write comes before status is polled again.
                        writeChar.setValue(new byte[]{-128});
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException ignored) {
                        }
                        BluetoothGatt writeGatt = session.gatt;
                        p0_2.o(writeGatt);
                        writeGatt.writeCharacteristic(session.commandCharacteristic);
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException ignored) {
                        }
                        BluetoothGatt readGatt = session.gatt;
                        p0_2.o(readGatt);
                        readGatt.readCharacteristic(session.readCharacteristic);
                    }
                }
            } else if (bluetoothGattCharacteristic != session.commandCharacteristic && bluetoothGattCharacteristic == session.dataCharacteristic) {
                byte[] value = bluetoothGattCharacteristic.getValue();
                DialogUtils.logWithValue("START_CC2_recvLen(val):", value.length, tag);
                // An empty chunk leaves the receive state untouched. The data characteristic is
                // re-read every 100 ms, up to 301 times under the same check-then-increment rule
                // as the status counter.
                if (value.length == 0) {
                    Log.d(tag, "START_CC2_ch4:nodata");
                    int noDataRetries = session.noDataRetries;
                    if (noDataRetries > 300) {
                        session.noDataRetries = 0;
                        Log.d(tag, "START_CC2_ch4:nodata_retryOver");
                    } else {
                        session.noDataRetries = noDataRetries + 1;
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ignored) {
                        }
                        DialogUtils.logWithValue("START_CC2_ch4:nodata_retry:", session.noDataRetries, tag);
                        BluetoothGatt gatt = session.gatt;
                        p0_2.o(gatt);
                        gatt.readCharacteristic(session.dataCharacteristic);
                    }
                } else {
                    // The session's reading flag marks the next non-empty chunk as the start of a
                    // message. Clearing it at once routes later chunks into the append branch for
                    // as long as it stays false.
                    boolean expectingHeader = session.reading;
                    BleService bleService = session.bleService;
                    if (expectingHeader) {
                        session.reading = false;
                        // A first chunk shorter than four bytes has no usable header, and nothing
                        // further is read.
                        if (value.length >= 4) {
                            byte byte0 = (byte) (value[0] & ~0);
                            byte byte1 = (byte) (value[1] & ~0);
                            byte byte2 = (byte) (value[2] & ~0);
                            byte byte3 = (byte) (value[3] & ~0);
                            // The four header bytes are logged twice, as decimal and as two-digit
                            // hex; no state changes until the length is decoded.
                            Log.d(tag, DialogUtils.buildLogMixed("START_CC2_recvLen_val[0]:", byte0, "val[1]:", byte1, "val[2]:").toString() + byte2 + "val[3]:" + byte3);
                            Object[] args0 = {Byte.valueOf(value[0])};
                            String hex0 = String.format("%02X", Arrays.copyOf(args0, 1));
                            p0_2.q("format(format, *args)", hex0);
                            Object[] args1 = {Byte.valueOf(value[1])};
                            String hex1 = String.format("%02X", Arrays.copyOf(args1, 1));
                            p0_2.q("format(format, *args)", hex1);
                            Object[] args2 = {Byte.valueOf(value[2])};
                            String hex2 = String.format("%02X", Arrays.copyOf(args2, 1));
                            p0_2.q("format(format, *args)", hex2);
                            Object[] args3 = {Byte.valueOf(value[3])};
                            String hex3 = String.format("%02X", Arrays.copyOf(args3, 1));
                            p0_2.q("format(format, *args)", hex3);
                            Log.d(tag, DialogUtils.buildLogStrings("START_CC2_recvLen_val[0]:", hex0, "val[1]:", hex1, "val[2]:") + hex2 + "val[3]:" + hex3);
                            // The first chunk starts with the total payload length (little-endian int)
                            ByteBuffer header = ByteBuffer.wrap(value, 0, 4);
                            ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
                            // Worked example: header bytes 20 01 00 00 read little-endian give
                            // 0x00000120 = 288.
                            int dataLength = header.order(byteOrder).getInt();
                            DialogUtils.logWithValue("START_CC2_recvLen(dLen):", dataLength, tag);
                            // A zero or negative length, such as a header whose top bit is set, is
                            // reported as a reader error and no buffer is allocated.
                            if (dataLength <= 0) {
                                Log.d(sessionTag, "onReadError");
                                bleService.reportCameraError(session, "reader error");
                            } else {
                                byte[] buffer = new byte[dataLength];
                                // Whatever follows the header in this chunk is the first piece of
                                // payload, capped at the declared length. Example: a 185-byte
                                // chunk with dataLength 288 copies min(181, 288) = 181 bytes and
                                // leaves 107 still to come.
                                int firstChunkLength = Math.min(value.length - 4, dataLength);
                                System.arraycopy(value, 4, buffer, 0, firstChunkLength);
                                Log.d(tag, "START_CC2_ch4(" + dataLength + "):" + Arrays.toString(value));
                                // Buffer, expected total and received count are kept on the
                                // session so the next data chunk, which arrives through a fresh
                                // status poll, can resume the copy at the right offset.
                                session.receiveBuffer = buffer;
                                session.totalLength = dataLength;
                                session.receivedCount = firstChunkLength;
                                BluetoothGatt gatt = session.gatt;
                                p0_2.o(gatt);
                                // Reading status again, rather than data, restarts the poll loop
                                // so the next chunk is fetched only after the camera reports it
                                // ready.
                                gatt.readCharacteristic(session.readCharacteristic);
                            }
                        }
                    } else {
                        int expectedLength = session.totalLength;
                        int receivedLength = session.receivedCount;
                        int remaining = expectedLength - receivedLength;
                        // A chunk that fits in the remaining space is copied whole at the current
                        // offset. A larger chunk is cut to exactly the remaining bytes. Continuing
                        // the example: with 181 of 288 received, a 107-byte chunk fits exactly and
                        // completes the message.
                        if (remaining >= value.length) {
                            byte[] receiveBuffer = session.receiveBuffer;
                            p0_2.o(receiveBuffer);
                            int bufferLength = receiveBuffer.length;
                            int chunkLength = value.length;
                            Log.d(tag, DialogUtils.buildLogMixed("CONT_CC2_recvData(", receivedLength, "/", expectedLength, "):").toString() + bufferLength + "recvLen(valx):" + chunkLength + "_cc2:");
                            System.arraycopy(value, 0, session.receiveBuffer, session.receivedCount, value.length);
                        } else {
                            byte[] receiveBuffer = session.receiveBuffer;
                            p0_2.o(receiveBuffer);
                            int bufferLength = receiveBuffer.length;
                            int chunkLength = value.length;
                            StringBuilder builder = DialogUtils.buildLogMixed("ERROR_CONT_CC2_recvData(", receivedLength, "/", expectedLength, "):");
                            builder.append(bufferLength).append("recvLen(valx):").append(chunkLength).append("_cc2:");
                            Log.d(tag, builder.append(remaining).toString());
                            System.arraycopy(value, 0, session.receiveBuffer, session.receivedCount, remaining);
                        }
                        // The count grows by the full chunk length even when only part was copied,
                        // so it can pass totalLength. The test below therefore treats any
                        // shortfall of zero or less as complete.
                        session.receivedCount = session.receivedCount + value.length;
                        int stillMissing = session.totalLength - session.receivedCount;
                        if (stillMissing <= 0) {
                            byte[] completeBuffer = session.receiveBuffer;
                            p0_2.o(completeBuffer);
                            Charset charset = a_2.a;
                            // The complete buffer is read as text only to spot the unencrypted
                            // INTRODUCE reply; every other message goes through decryption.
                            String text = new String(completeBuffer, charset);
                            Pattern introducePattern = Pattern.compile(".*INTRODUCE.*");
                            p0_2.q("compile(pattern)", introducePattern);
                            // matches() must cover the whole string, and '.' excludes line breaks
                            // without DOTALL. Each keyword test here and below therefore succeeds
                            // only on single-line text that contains the keyword.
                            if (introducePattern.matcher(text).matches()) {
                                // The INTRODUCE reply supplies the model id, info and active flag
                                // stored on the session. BleService.authorizeDevice then runs with
                                // that session.
                                BLEIntroduce introduce = (BLEIntroduce) new n_2().b(text, BLEIntroduce.class);
                                session.modelId = introduce.getIntroduce().getModelId();
                                session.info = introduce.getIntroduce().getInfo();
                                session.hardwareActivated = introduce.getIntroduce().getActive();
                                Log.d(sessionTag, "onIntroduce");
                                bleService.authorizeDevice(session);
                            } else {
                                try {
                                    byte[] received = session.receiveBuffer;
                                    p0_2.o(received);
                                    // Decryption goes through the decoder. A null result or one
                                    // under 32 bytes is logged and dropped, with no error report
                                    // and no further read.
                                    byte[] decoded = sessionController.decrypt(received);
                                    if (decoded == null || decoded.length < 32) {
                                        StringBuilder sb = new StringBuilder("ERROR_JSON_CC2_ch4[dec]:");
                                        sb.append(decoded != null ? new String(decoded, charset) : null);
                                        Log.d(tag, sb.toString());
                                        return;
                                    }
                                    // Decoded block: length in the first four bytes, payload from offset 16
                                    int payloadLength = ByteBuffer.wrap(decoded, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                                    Log.d(tag, "START_CC2_recvLen(dLen):" + payloadLength);
                                    // The payload must fit after the 16-byte prefix. Example: a
                                    // 64-byte decoded block with payloadLength 40 passes (48 >=
                                    // 40), and bytes 16 to 55 become the JSON. With payloadLength
                                    // 50 it fails and is reported as a reader error.
                                    if (!(decoded.length - 16 >= payloadLength) || payloadLength <= 0) {
                                        Log.d(tag, "ERROR_JSON_CC2_ch4[datalen_err]:");
                                        Log.d(sessionTag, "onReadError");
                                        bleService.reportCameraError(session, "reader error");
                                    } else {
                                        byte[] payload = new byte[payloadLength];
                                        System.arraycopy(decoded, 16, payload, 0, payloadLength);
                                        String json = new String(payload, charset);
                                        Log.d(tag, "CC2_get_done:" + json);
                                        // Keyword tests run in this order and the first hit wins,
                                        // so each reply is handled once. For example, a
                                        // WIFISETTING reply that also contains ERROR goes to the
                                        // wifi-setting branch, because ERROR is tested last. A
                                        // reply matching no keyword is dropped silently.
                                        try {
                                            Pattern wifiListPattern = Pattern.compile(".*WIFILIST.*");
                                            p0_2.q("compile(pattern)", wifiListPattern);
                                            if (wifiListPattern.matcher(json).matches()) {
                                                // Each WIFILIST page maps SSID to access point, and
                                                // the loop copies each key into its entry's ssid
                                                // before collecting the entries.
                                                BLEWifiList wifiListReply = (BLEWifiList) new n_2().b(json, BLEWifiList.class);
                                                int currentPage = wifiListReply.getWifiList().getCurrentPage();
                                                int totalPages = wifiListReply.getWifiList().getTotalPages();
                                                ArrayList aps = new ArrayList();
                                                Map<String, BLEWifiList.WifiAp> apMap = wifiListReply.getWifiList().getList();
                                                if (!(apMap == null || apMap.isEmpty())) {
                                                    Map<String, BLEWifiList.WifiAp> entries = wifiListReply.getWifiList().getList();
                                                    if (entries != null) {
                                                        ArrayList results = new ArrayList(entries.size());
                                                        for (Map.Entry<String, BLEWifiList.WifiAp> entry : entries.entrySet()) {
                                                            entry.getValue().setSsid(entry.getKey());
                                                            results.add(Boolean.valueOf(aps.add(entry.getValue())));
                                                        }
                                                    }
                                                }
                                                // A reply reporting zero pages counts as a failed
                                                // scan. The counter is incremented before the test,
                                                // so the first and second such replies launch
                                                // BleDisconnectTask with the decoder, and the third
                                                // posts state 4 and stops. The counter is not reset
                                                // here.
                                                if (totalPages == 0) {
                                                    Log.d(tag, "CC2_wifi_list_need_retry[" + (session.wifiListRetryCount + 1) + "/3]");
                                                    session.wifiListRetryCount = session.wifiListRetryCount + 1;
                                                    if (session.wifiListRetryCount >= 3) {
                                                        Log.d(BleSession.TAG, "onApNotFound");
                                                        Log.d("BleService", "onApNotFound");
                                                        bleService.updateBleState(4);
                                                        return;
                                                    }
                                                    Log.d(tag, "CC2_wifi_list_do_retry[" + session.wifiListRetryCount + "/3]");
                                                    c0_2.I(session.ioScope, null, 0, (s, c) -> new BleDisconnectTask(sessionController).invoke((kotlin.coroutines.Continuation) c), 3);
                                                    return;
                                                }
                                                // Security is matched by substring, so a security
                                                // text such as "WPA1/WPA2" sets both WPA flags and
                                                // leaves WEP false.
                                                ArrayList items = new ArrayList();
                                                Iterator it = aps.iterator();
                                                while (it.hasNext()) {
                                                    BLEWifiList.WifiAp wifiAp = (BLEWifiList.WifiAp) it.next();
                                                    String ssid = wifiAp.getSsid();
                                                    int signal = wifiAp.getSignal();
                                                    boolean wep = wifiAp.getSecurity().contains("WEP");
                                                    boolean wpa1 = wifiAp.getSecurity().contains("WPA1");
                                                    items.add(new BleSearchItem(ssid, signal, wep, wpa1, wifiAp.getSecurity().contains("WPA2")));
                                                }
                                                session.mergeApList(items);
                                                // Further pages are requested only while
                                                // fetchAllPages is set: page 1 of 3 sends a request
                                                // for page 2 through SendWifiApListRequest. State 11
                                                // is posted only after the last page, or when paging
                                                // is off.
                                                if (currentPage < totalPages && session.fetchAllPages) {
                                                    int nextPage = currentPage + 1;
                                                    Log.d(tag, "CC2_wifi_list_getNextPage:" + nextPage);
                                                    c0_2.I(session.ioScope, null, 0, (s, c) -> new SendWifiApListRequest(nextPage, session).invoke((kotlin.coroutines.Continuation) c), 3);
                                                    return;
                                                }
                                                Log.d(tag, "CC2_wifi_list_done");
                                                Log.d(BleSession.TAG, "onApListAllReceived");
                                                Log.d("BleService", "onApListAllReceived");
                                                bleService.updateBleState(11);
                                                return;
                                            }
                                            Pattern networkUpdatedPattern = Pattern.compile(".*NETWORKUPDATED.*");
                                            p0_2.q("compile(pattern)", networkUpdatedPattern);
                                            if (networkUpdatedPattern.matcher(json).matches()) {
                                                Log.d(sessionTag, "onNetworkUpdated");
                                                session.handleNetworkUpdated();
                                                return;
                                            }
                                            Pattern ipv4Pattern = Pattern.compile(".*IPV4.*");
                                            p0_2.q("compile(pattern)", ipv4Pattern);
                                            if (ipv4Pattern.matcher(json).matches()) {
                                                // Only eth0's available flag from the IPV4 reply is
                                                // passed on to the session.
                                                BLEIPv4 ipv4 = (BLEIPv4) new n_2().b(json, BLEIPv4.class);
                                                session.onIpV4Setting(ipv4.getIpv4().getEth0().getAvailable());
                                                return;
                                            }
                                            Pattern wifiUpdatedPattern = Pattern.compile(".*WIFIUPDATED.*");
                                            p0_2.q("compile(pattern)", wifiUpdatedPattern);
                                            if (wifiUpdatedPattern.matcher(json).matches()) {
                                                Log.d(sessionTag, "onWiFiSettingComplete");
                                                Log.d("BleService", "onWiFiSettingComplete");
                                                session.handleWifiUpdated();
                                                return;
                                            }
                                            Pattern byeByePattern = Pattern.compile(".*BYEBYE.*");
                                            p0_2.q("compile(pattern)", byeByePattern);
                                            if (byeByePattern.matcher(json).matches()) {
                                                Log.d(sessionTag, "onByeBye");
                                                Log.d("BleService", "onByeBye");
                                                // BYEBYE runs the same session handler as a
                                                // disconnect with status 143, but without the map
                                                // removals and state updates that path performs.
                                                session.handleByeBye();
                                                return;
                                            }
                                            Pattern registeredPattern = Pattern.compile(".*REGISTERED.*");
                                            p0_2.q("compile(pattern)", registeredPattern);
                                            // REGISTERED continues setup. With wifiSettingPending
                                            // set, it asks for the current Wi-Fi setting through
                                            // WifiSettingRequestJob. Otherwise it sends the
                                            // network configuration through
                                            // SendNetworkConfRequest.
                                            if (registeredPattern.matcher(json).matches()) {
                                                Log.d(sessionTag, "onRegistered");
                                                if (session.wifiSettingPending) {
                                                    Log.d(sessionTag, "getWifiSetting");
                                                    c0_2.I(session.ioScope, null, 0, new WifiSettingRequestJob(session, null), 3);
                                                    return;
                                                } else {
                                                    c0_2.I(session.ioScope, null, 0, (s, c) -> new SendNetworkConfRequest(session).invoke((kotlin.coroutines.Continuation) c), 3);
                                                    return;
                                                }
                                            }
                                            Pattern macAddressPattern = Pattern.compile(".*MACADDRESS.*");
                                            p0_2.q("compile(pattern)", macAddressPattern);
                                            if (macAddressPattern.matcher(json).matches()) {
                                                BLEMacAddress macAddress = (BLEMacAddress) new n_2().b(json, BLEMacAddress.class);
                                                p0_2.o(macAddress);
                                                Log.d(sessionTag, "onGetMacAddress");
                                                // The parsed MAC address is stored on the session
                                                // before state 6 is posted.
                                                session.macAddress = macAddress;
                                                Log.d("BleService", "onGetMadAddress");
                                                bleService.updateBleState(6);
                                                return;
                                            }
                                            Pattern wifiSettingPattern = Pattern.compile(".*WIFISETTING.*");
                                            p0_2.q("compile(pattern)", wifiSettingPattern);
                                            if (wifiSettingPattern.matcher(json).matches()) {
                                                BLEWifiSetting wifiSetting = (BLEWifiSetting) new n_2().b(json, BLEWifiSetting.class);
                                                // A reply whose msg passes this "Error" check goes
                                                // to the same handler as WIFIUPDATED. Otherwise
                                                // address, ssid and availability go to
                                                // onWifiSetting.
                                                if (j_2.G1(wifiSetting.getWifiSetting().getMsg(), "Error", false)) {
                                                    session.handleWifiUpdated();
                                                    return;
                                                }
                                                boolean available = wifiSetting.getWifiSetting().getAvailable();
                                                session.onWifiSetting(wifiSetting.getWifiSetting().getAddress(), wifiSetting.getWifiSetting().getSsid(), available);
                                                return;
                                            }
                                            Pattern fwVersionPattern = Pattern.compile(".*FWVERSION.*");
                                            p0_2.q("compile(pattern)", fwVersionPattern);
                                            if (fwVersionPattern.matcher(json).matches()) {
                                                p0_2.r("targetFwVersion", ((BLEFWVersion) new n_2().b(json, BLEFWVersion.class)).getFwVersion().getFwVer());
                                                Log.d(sessionTag, "onFwVersion");
                                                Log.d("BleService", "onFwVersion");
                                                bleService.updateBleState(12);
                                                return;
                                            }
                                            Pattern wifiQualityPattern = Pattern.compile(".*WIFIQUALITY.*");
                                            p0_2.q("compile(pattern)", wifiQualityPattern);
                                            if (wifiQualityPattern.matcher(json).matches()) {
                                                BLEWifiQuality wifiQuality = (BLEWifiQuality) new n_2().b(json, BLEWifiQuality.class);
                                                wifiQuality.getWifiQuality().getBitrate();
                                                wifiQuality.getWifiQuality().getQuality();
                                                wifiQuality.getWifiQuality().getSignalLevel();
                                                Log.d(sessionTag, "onWiFiQuality");
                                                Log.d("BleService", "onWiFiQuality");
                                                bleService.updateBleState(13);
                                                return;
                                            }
                                            Pattern errorPattern = Pattern.compile(".*ERROR.*");
                                            p0_2.q("compile(pattern)", errorPattern);
                                            if (errorPattern.matcher(json).matches()) {
                                                BLEError error = (BLEError) new n_2().b(json, BLEError.class);
                                                session.onBleError(error.getError());
                                            }
                                        } catch (Exception e) {
                                            // Any exception while parsing a decrypted reply is
                                            // logged and swallowed. No error state is posted and
                                            // no further read starts.
                                            e.printStackTrace();
                                            Log.d(tag, "ERROR_JSON_CC2_ch4[dec_err]:");
                                        }
                                    }
                                } catch (Exception e) {
                                    // Exceptions from decryption or the length header end the same
                                    // way: a log line, no error report, no new read.
                                    e.printStackTrace();
                                    Log.d(tag, "ERROR_JSON_CC2_ch4[dec_err]:");
                                }
                            }
                        } else {
                            // The message is still incomplete, so status is polled again for the
                            // next chunk.
                            BluetoothGatt gatt = session.gatt;
                            p0_2.o(gatt);
                            gatt.readCharacteristic(session.readCharacteristic);
                        }
                    }
                }
            }
        } else {
            // A failed read of any characteristic reports a camera error and ends the poll loop.
            bleSession.bleService.reportCameraError(bleSession, "onCharacteristicRead status=[" + status + "]");
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        Log.d(BleSession.TAG, "onCharacteristicWrite status=[" + status + "]");
        BleSession bleSession = this.session;
        // countDown runs once per successful write. A failed write reports a camera error and
        // never counts down.
        if (status == 0) {
            BleWriter writer = bleSession.writer;
            p0_2.o(writer);
            writer.countDown();
            return;
        }
        bleSession.bleService.reportCameraError(bleSession, "onCharacteristicWrite status=[" + status + "]");
    }

    /**
     * PHY, descriptor, reliable-write and RSSI events are only logged and leave the session
     * unchanged.
     */
    @Override
    public final void onPhyUpdate(BluetoothGatt bluetoothGatt, int txPhy, int rxPhy, int status) {
        Log.d(BleSession.TAG, "onPhyUpdate status=[" + status + "]");
    }

    @Override
    public final void onPhyRead(BluetoothGatt bluetoothGatt, int txPhy, int rxPhy, int status) {
        Log.d(BleSession.TAG, "onPhyRead status=[" + status + "]");
    }

    @Override
    public final void onDescriptorRead(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        Log.d(BleSession.TAG, "onDescriptorRead status=[" + status + "]");
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        Log.d(BleSession.TAG, "onDescriptorWrite status=[" + status + "]");
    }

    @Override
    public final void onReliableWriteCompleted(BluetoothGatt bluetoothGatt, int status) {
        Log.d(BleSession.TAG, "onReliableWriteCompleted status=[" + status + "]");
    }

    @Override
    public final void onReadRemoteRssi(BluetoothGatt bluetoothGatt, int rssi, int status) {
        Log.d(BleSession.TAG, "onReadRemoteRssi status=[" + status + "]");
    }

    /**
     * Changes on characteristics are only logged; message data arrives solely through the read
     * poll above.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        Log.d(BleSession.TAG, "onCharacteristicChanged");
    }
}
