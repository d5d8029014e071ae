/*
 * Coroutine body that routes call audio. It switches AudioManager to mode 3
 * (MODE_IN_COMMUNICATION) and scans output devices for a headset-type device. If such a device
 * exists and a Bluetooth A2DP or headset profile is connected, it starts Bluetooth SCO with the
 * speaker off. If a headset exists without either profile, it stops SCO with the speaker off. If
 * no headset is found, it stops SCO with the speaker on. invoke builds a fresh instance through
 * create and runs invokeSuspend at once, since the body never suspends.
 */
package player;

import android.bluetooth.BluetoothAdapter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.google.android.gms.internal.measurement.u3_2;

import context.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ek.SuspendLambda;

import jk.Function2;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class StartScoCoroutine extends SuspendLambda implements Function2 {
    public final BluetoothScoController controller;

    public StartScoCoroutine(BluetoothScoController bluetoothScoController, Continuation continuation) {
        super(2, continuation);
        this.controller = bluetoothScoController;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument is ignored; only the controller and the completion carry over to the
        // new instance.
        return new StartScoCoroutine(this.controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StartScoCoroutine coroutine = (StartScoCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(obj);
        BluetoothScoController controller = this.controller;
        controller.audioManager.setMode(3);
        AudioManager audioManager = controller.audioManager;
        // 2 is GET_DEVICES_OUTPUTS, so only output devices are checked.
        AudioDeviceInfo[] devices = audioManager.getDevices(2);
        int length = devices.length;
        boolean hasHeadsetOutput;
        int index = 0;
        while (true) {
            if (index >= length) {
                hasHeadsetOutput = false;
                break;
            }
            AudioDeviceInfo audioDeviceInfo = devices[index];
            // wired headset, wired headphones, USB headset, Bluetooth A2DP or Bluetooth SCO
            if (audioDeviceInfo.getType() == 3 || audioDeviceInfo.getType() == 4 || audioDeviceInfo.getType() == 22 || audioDeviceInfo.getType() == 8 || audioDeviceInfo.getType() == 7) {
                hasHeadsetOutput = true;
                break;
            }
            index++;
        }
        if (hasHeadsetOutput) {
            // The profile check does not look at which device matched, so a connected Bluetooth
            // profile also starts SCO when the match was a wired or USB headset.
            Lazy lazy = controller.bluetoothAdapter$delegate;
            boolean bluetoothConnected = true;
            // neither A2DP nor headset profile is connected
            if (((BluetoothAdapter) lazy.getValue()).getProfileConnectionState(2) != 2 && ((BluetoothAdapter) lazy.getValue()).getProfileConnectionState(1) != 2) {
                bluetoothConnected = false;
            }
            if (bluetoothConnected) {
                audioManager.startBluetoothSco();
                audioManager.setSpeakerphoneOn(false);
            } else {
                audioManager.stopBluetoothSco();
                audioManager.setSpeakerphoneOn(false);
            }
        } else {
            audioManager.stopBluetoothSco();
            audioManager.setSpeakerphoneOn(true);
        }
        return Unit.INSTANCE;
    }
}
