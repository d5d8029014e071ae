// Stand-in for the radio link between the phone and the BLE camera (a device): it sits between the GATT client and
// the app's GATT callback. Writes to the camera's characteristics reach BleCameraStandIn (command 0x08 starts a
// request, data chunks carry it, command 0x01 ends it); the write confirmations come back later on another thread,
// as a real radio delivers them. Reads of the status characteristic answer 1 while a reply waits, 0 otherwise; reads
// of the data characteristic hand out the reply: its 4-byte LE length, then the payload in MTU-sized chunks.
package blecamera;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BleCameraRadio extends BluetoothGattCallback {
    public final BleCameraStandIn camera;
    public final BluetoothGattCallback app;
    public final UUID statusUuid;
    public final UUID commandUuid;
    public final UUID dataUuid;
    /** Every request JSON the camera received, in order. */
    public final List<String> requests = new ArrayList<>();
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private byte[] reply;
    private int replyOffset;
    private int mtu = 23;
    private BluetoothGatt gatt;

    public BleCameraRadio(BleCameraStandIn camera, BluetoothGattCallback app, UUID statusUuid, UUID commandUuid, UUID dataUuid) {
        this.camera = camera;
        this.app = app;
        this.statusUuid = statusUuid;
        this.commandUuid = commandUuid;
        this.dataUuid = dataUuid;
    }

    /** The camera's GATT service with its characteristics, readable and writable. */
    public static BluetoothGattService service(UUID serviceUuid, UUID... characteristics) {
        BluetoothGattService service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID uuid : characteristics) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            characteristic.setValue(new byte[]{0});
            service.addCharacteristic(characteristic);
        }
        return service;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        this.mtu = mtu;
        app.onMtuChanged(gatt, mtu, status);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        this.gatt = gatt;
        app.onServicesDiscovered(gatt, status);
    }

    /** The camera drops the link, as one switched off or out of range does (status 143, disconnected). */
    public void drop() {
        app.onConnectionStateChange(gatt, 143, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte[] value = characteristic.getValue();
        UUID uuid = characteristic.getUuid();
        if (uuid.equals(commandUuid) && value.length == 1 && value[0] == 8) {
            incoming.reset();
        } else if (uuid.equals(commandUuid) && value.length == 1 && value[0] == 1) {
            receive(BleCameraStandIn.unframe(incoming.toByteArray()));
        } else if (uuid.equals(dataUuid)) {
            incoming.write(value, 0, value.length);
        }
        // The radio's round trip outlasts the app's next step on a device: the confirmation comes once the writer
        // waits for it (at most a second later), then after 20 ms.
        Thread writer = Thread.currentThread();
        Thread confirm = new Thread(() -> {
            try {
                for (int i = 0; i < 200 && writer.getState() != Thread.State.TIMED_WAITING; i++) {
                    Thread.sleep(5);
                }
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
            app.onCharacteristicWrite(gatt, characteristic, status);
        });
        confirm.setDaemon(true);
        confirm.start();
    }

    private void receive(byte[] payload) {
        try {
            // HELLO comes as plain JSON, the rest encrypted; an encrypted payload may also begin with '{'.
            String json = plainJson(payload);
            boolean plain = json != null;
            if (!plain) {
                json = camera.decrypt(payload);
            }
            requests.add(json);
            String answer = camera.answer(json);
            reply = BleCameraStandIn.frame(plain ? answer.getBytes(StandardCharsets.UTF_8) : camera.encrypt(answer));
            replyOffset = 0;
        } catch (Exception e) {
            reply = null;
        }
    }

    private static String plainJson(byte[] payload) {
        if (payload.length == 0 || payload[0] != '{') {
            return null;
        }
        try {
            String json = new String(payload, StandardCharsets.UTF_8);
            com.google.gson.JsonParser.parseString(json).getAsJsonObject();
            return json;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        UUID uuid = characteristic.getUuid();
        if (uuid.equals(statusUuid)) {
            characteristic.setValue(new byte[]{(byte) (reply != null ? 1 : 0)});
        } else if (uuid.equals(dataUuid)) {
            if (reply == null) {
                characteristic.setValue(new byte[0]);
            } else {
                // The length header comes alone in the first read, the payload in the reads after it.
                int length = replyOffset == 0 ? 4 : Math.min(mtu - 3, reply.length - replyOffset);
                byte[] chunk = new byte[length];
                System.arraycopy(reply, replyOffset, chunk, 0, length);
                replyOffset += length;
                if (replyOffset >= reply.length) {
                    reply = null;
                }
                characteristic.setValue(chunk);
            }
        }
        app.onCharacteristicRead(gatt, characteristic, status);
    }
}
