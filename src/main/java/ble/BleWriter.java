/*
 * Sends messages to the camera over BLE, one characteristic write at a time. writeEncryptedMessage
 * frames a string with a length header, pads it to whole 16-byte blocks and AES-encrypts it. It
 * then writes a start byte to the command characteristic, the data in chunkSize pieces to the data
 * characteristic, and an end byte. After every write, waitForWrite blocks the calling thread on a
 * latch until countDown releases it or 30 seconds pass. The latch list is therefore the state
 * shared between the writing thread and whoever calls countDown.
 */
package ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Base64;
import android.util.Log;

import com.pelvavio.safieviewer.data.model.AuthorizeDevice;

import hc.p0_2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BleWriter {
    public final BleSession camera;
    public final int chunkSize;
    /**
     * Holds the latches of writes still waiting; each waitForWrite call adds one. The
     * copy-on-write list lets countDown run on another thread while a writer is adding.
     */
    public final CopyOnWriteArrayList latches;

    public BleWriter(BleSession bleSession, int chunkSize) {
        p0_2.r("camera", bleSession);

        this.camera = bleSession;
        this.chunkSize = chunkSize;
        this.latches = new CopyOnWriteArrayList();
    }

    // Releases every pending write latch and forgets them. The list is cleared before the release:
    // a released writer adds its next write's latch at once, which a later clear would drop.
    public final void countDown() {
        Log.d("CC2Writer", "countDown");
        CopyOnWriteArrayList copyOnWriteArrayList = this.latches;
        // The iterator is a snapshot of the list taken here, so it still yields the latches after
        // clear has emptied the list.
        Iterator it = copyOnWriteArrayList.iterator();
        copyOnWriteArrayList.clear();
        while (it.hasNext()) {
            CountDownLatch latch = (CountDownLatch) it.next();
            long count = latch.getCount();
            // Counting down getCount times brings any latch to zero, not only one-count latches.
            for (long j = 0; j < count; j++) {
                latch.countDown();
            }
        }
    }

    /**
     * Uses the Base64 key of the session's authorized device with AES/CBC/NoPadding and a 16-byte
     * zero IV, the same setup as BleFrameDecoder.decrypt. Without padding, the data must already
     * be a multiple of 16 bytes, which writeEncryptedMessage ensures. The key must decode to 16,
     * 24 or 32 bytes. Any failure is thrown to the caller.
     */
    public final byte[] encrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        AuthorizeDevice authorizedDevice = this.camera.authorizedDevice;
        p0_2.o(authorizedDevice);
        byte[] decode = Base64.decode(authorizedDevice.getKey(), 0);
        p0_2.q("decode(...)", decode);
        Cipher instance = Cipher.getInstance("AES/CBC/NoPadding");
        instance.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(decode, "AES"), new IvParameterSpec(new byte[16]));
        return instance.doFinal(data);
    }

    public final void sendData(byte[] data) {
        Log.d("CC2Writer", "sendData");
        p0_2.o(data);
        int length = data.length;
        // The length is prefixed as four bytes, least significant first; a 300-byte payload gives
        // 44, 1, 0, 0.
        byte[] lengthByte0 = {(byte) (length % 256)};
        int div1 = length / 256;
        byte[] lengthByte1 = {(byte) (div1 % 256)};
        int div2 = div1 / 256;
        byte[] lengthByte2 = {(byte) (div2 % 256)};
        byte[] lengthByte3 = {(byte) ((div2 / 256) % 256)};
        ByteBuffer allocate = ByteBuffer.allocate(length + 4);
        allocate.put(lengthByte0);
        allocate.put(lengthByte1);
        allocate.put(lengthByte2);
        allocate.put(lengthByte3);
        allocate.put(data);
        byte[] array = allocate.array();
        ArrayList byteList = new ArrayList();
        p0_2.o(array);
        for (byte b : array) {
            byteList.add(Byte.valueOf(b));
        }
        ArrayList chunks = new ArrayList();
        int size = byteList.size();
        int chunkLength = this.chunkSize;
        // The framed bytes are split into full chunkSize chunks plus one shorter tail. With
        // chunkSize 20, 304 bytes give 15 chunks of 20 and a tail of 4. chunkSize must be
        // positive, or this division throws.
        int fullChunks = size / chunkLength;
        int index = 0;
        for (int n = 0; n < fullChunks; n++) {
            List subList = byteList.subList(n * chunkLength, (n + 1) * chunkLength);
            byte[] chunk = new byte[subList.size()];
            int subSize = subList.size();
            for (int k = 0; k < subSize; k++) {
                chunk[k] = ((Number) subList.get(k)).byteValue();
            }
            chunks.add(chunk);
        }
        int remainder = byteList.size() % chunkLength;
        if (remainder > 0) {
            List subList = byteList.subList(byteList.size() - remainder, byteList.size());
            byte[] chunk = new byte[subList.size()];
            int subSize = subList.size();
            while (index < subSize) {
                chunk[index] = ((Number) subList.get(index)).byteValue();
                index++;
            }
            chunks.add(chunk);
        }
        BleSession bleSession = this.camera;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = bleSession.dataCharacteristic;
        p0_2.o(bluetoothGattCharacteristic);
        Iterator it = chunks.iterator();
        // Each chunk is set on the same data characteristic and written. waitForWrite then holds
        // back the next setValue until this write is released or times out.
        while (it.hasNext()) {
            byte[] chunk = (byte[]) it.next();
            bluetoothGattCharacteristic.setValue(chunk);
            BluetoothGatt bluetoothGatt = bleSession.gatt;
            p0_2.o(bluetoothGatt);
            bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
            waitForWrite();
        }
    }

    /**
     * Writes the single byte 1 to the command characteristic and waits. Callers send it after the
     * data, while sendStart's byte 8 goes before the data.
     */
    public final void sendEnd() {
        byte b;
        Log.d("CC2Writer", "sendEnd");
        BleSession bleSession = this.camera;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = bleSession.commandCharacteristic;
        p0_2.o(bluetoothGattCharacteristic);
        b = (byte) 1;
        bluetoothGattCharacteristic.setValue(new byte[]{b});
        BluetoothGatt bluetoothGatt = bleSession.gatt;
        p0_2.o(bluetoothGatt);
        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
        waitForWrite();
    }

    public final void sendStart() {
        byte b;
        Log.d("CC2Writer", "sendStart");
        BleSession bleSession = this.camera;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = bleSession.commandCharacteristic;
        p0_2.o(bluetoothGattCharacteristic);
        b = (byte) 8;
        bluetoothGattCharacteristic.setValue(new byte[]{b});
        BluetoothGatt bluetoothGatt = bleSession.gatt;
        p0_2.o(bluetoothGatt);
        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
        waitForWrite();
    }

    /**
     * First releases any latch still pending from an earlier write, then registers a fresh
     * one-count latch and waits on it. The boolean returned by await is ignored, so after 30
     * seconds without countDown the caller simply goes on. An interrupt is swallowed the same way.
     */
    public final void waitForWrite() {
        countDown();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            this.latches.add(countDownLatch);
            Log.d("CC2Writer", "waitCountDown");
            countDownLatch.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
        }
    }

    public final void writeEncryptedMessage(String message) {
        Log.d("CC2Writer", "writeEncryptMessage");
        sendStart();
        Charset charset = tk.a_2.a;
        byte[] bytes = message.getBytes(charset);
        p0_2.q("this as java.lang.String).getBytes(charset)", bytes);
        int length = bytes.length;
        byte[] lengthByte0 = {(byte) (length % 256)};
        int div1 = length / 256;
        byte[] lengthByte1 = {(byte) (div1 % 256)};
        int div2 = div1 / 256;
        byte[] lengthByte2 = {(byte) (div2 % 256)};
        byte[] lengthByte3 = {(byte) ((div2 / 256) % 256)};
        // The header is a whole 16-byte block: the little-endian length in its first four bytes,
        // followed by zeros.
        ByteBuffer allocate = ByteBuffer.allocate(16);
        allocate.put(lengthByte0);
        allocate.put(lengthByte1);
        allocate.put(lengthByte2);
        allocate.put(lengthByte3);
        byte[] array = allocate.array();
        p0_2.q("array(...)", array);
        // Rounds header plus message up to a multiple of 16 as (L + 32) / 16 * 16, where the extra
        // bytes stay zero. A 20-byte message gives 48 bytes. A 16-byte message also gives 48,
        // ending in one full block of zeros.
        ByteBuffer allocate2 = ByteBuffer.allocate(((bytes.length + array.length) + 16) / 16 * 16);
        allocate2.put(array);
        allocate2.put(bytes);
        byte[] array2 = allocate2.array();
        byte[] encrypted = null;
        try {
            p0_2.o(array2);
            encrypted = encrypt(array2);
        } catch (Exception e) {
        }
        sendData(encrypted);
        sendEnd();
    }
}
