/*
 * Decrypts data read from the camera and starts each read of its reply. decrypt undoes BleWriter's
 * AES/CBC/NoPadding encryption with the same Base64 key from the session's authorized device and a
 * 16-byte zero IV. startRead clears the session's frame counters before requesting the read
 * characteristic.
 */
package ble;

import android.bluetooth.BluetoothGatt;
import android.util.Base64;

import com.pelvavio.safieviewer.data.model.AuthorizeDevice;

import hc.p0_2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BleFrameDecoder {
    public final BleSession camera;
    public final String tag = "CC2Reader";

    public BleFrameDecoder(BleSession bleSession) {
        p0_2.r("camera", bleSession);
        this.camera = bleSession;
    }

    /**
     * Returns null on any cipher setup or decryption failure instead of throwing, so callers must
     * check the result. The data must be a multiple of 16 bytes long; otherwise doFinal throws
     * IllegalBlockSizeException and null is returned.
     */
    public final byte[] decrypt(byte[] data) {
        AuthorizeDevice authorizedDevice = this.camera.authorizedDevice;
        p0_2.o(authorizedDevice);
        byte[] decode = Base64.decode(authorizedDevice.getKey(), 0);
        p0_2.q("decode(...)", decode);
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
            p0_2.o(cipher);
        } catch (NoSuchPaddingException e) {
            return null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        try {
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(decode, "AES"), new IvParameterSpec(new byte[16]));
        } catch (InvalidAlgorithmParameterException e) {
            return null;
        } catch (InvalidKeyException e) {
            return null;
        }
        try {
            byte[] doFinal = cipher.doFinal(data);
            p0_2.o(doFinal);
            return doFinal;
        } catch (BadPaddingException e) {
            return null;
        } catch (IllegalBlockSizeException e) {
            return null;
        }
    }

    public final void startRead() {
        // reading is set and totalLength, writeIndex and readIndex are zeroed first, so a fresh
        // reply is assembled from the start. readCharacteristic only queues the read; its value
        // arrives later through the GATT callback.
        this.camera.reading = true;
        BleSession bleSession = this.camera;
        bleSession.totalLength = 0;
        bleSession.writeIndex = 0;
        bleSession.readIndex = 0;
        BluetoothGatt bluetoothGatt = bleSession.gatt;
        p0_2.o(bluetoothGatt);
        bluetoothGatt.readCharacteristic(this.camera.readCharacteristic);
    }
}
