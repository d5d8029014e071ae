/*
 * A service, both bound and started, that follows wired headset plug broadcasts and Bluetooth ACL
 * connect and disconnect broadcasts through headsetReceiver. It also requests a Bluetooth headset
 * profile proxy through profileListener. Both onBind and onStartCommand register the receiver and
 * request the proxy. onUnbind and onDestroy unregister the receiver, and onDestroy also closes the
 * stored proxy. The receiver, listener and binder are each given this service, which lets them
 * reach its public fields, the shared state of the class.
 */
package com.pelvavio.safieviewer.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import androidx.lifecycle.d0_2;

import background.EarphonesServiceBinder;
import app.background.EarphonesServiceListener;

/**
 * 有線イヤホン・Bluetoothイヤホンのプラグイン/アンプラグ動作を監視するService
 */
public final class EarphonesService extends Service {
    public boolean headsetConnected;
    public boolean bondRequested;
    /**
     * Assigned nowhere in this class except to null in onDestroy, after its proxy is closed.
     */
    public BluetoothHeadset headset;
    public final d0_2 headsetState = new d0_2();
    public final d0_2 connectionState = new d0_2();
    public final IntentFilter receiverFilter;
    public final g.d0_2 headsetReceiver;
    public final EarphonesServiceListener profileListener;
    public final EarphonesServiceBinder binder = new EarphonesServiceBinder(this);

    public EarphonesService() {
        // The filter and receiver are created once and reused by every register call.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.HEADSET_PLUG");
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        this.receiverFilter = filter;
        this.headsetReceiver = new g.d0_2(8, this);
        this.profileListener = new EarphonesServiceListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("EarphonesService", "onBind(" + intent + ")");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        registerReceiver(headsetReceiver, receiverFilter);
        // Devices without Bluetooth have no default adapter
        if (adapter != null) {
            // The proxy is delivered later through profileListener, not returned by this call.
            adapter.getProfileProxy(this, profileListener,  1);
        }
        // Every binding client gets the same binder, which holds this service.
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. The error is printed so unbinding still finishes.
            unregisterReceiver(headsetReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && headset != null) {
            // Profile 1 is BluetoothProfile.HEADSET, matching the proxy requested on bind and start.
            adapter.closeProfileProxy(1, headset);
            // Cleared so the closed proxy is not closed again or used later.
            headset = null;
        }
        try {
            // onUnbind may already have unregistered the receiver, so this second call can throw
            // and is caught.
            unregisterReceiver(headsetReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        registerReceiver(headsetReceiver, receiverFilter);
        // Devices without Bluetooth have no default adapter
        if (adapter != null) {
            adapter.getProfileProxy(this, profileListener, 1);
        }
        // START_STICKY asks the system to restart the service after it is killed; the intent is
        // never read here.
        return START_STICKY;
    }

}
