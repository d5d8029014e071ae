/*
 * Binds the streaming fragment to EarphonesService: on connection the service taken from the
 * binder is kept, bound is set and its connectionState is observed; on disconnection only bound is
 * cleared.
 */
package com.pelvavio.safieviewer.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ui.callbacks.LiveDataObserver;
import app.ui2.CameraLambda;
import background.EarphonesServiceBinder;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;

/**
 * The streaming screen's connection to EarphonesService: once bound, the screen follows the
 * service's earphone connection events.
 */
public final class EarphonesConnection implements ServiceConnection {
    public final BaseStreamingFragment fragment;
    public boolean bound;
    public EarphonesService service;

    public EarphonesConnection(BaseStreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast holds only for the binder EarphonesService returns; any other binder throws
        // ClassCastException.
        EarphonesService earphonesService = ((EarphonesServiceBinder) binder).service;
        this.service = earphonesService;
        this.bound = true;
        earphonesService.connectionState.e(fragment.v(), new LiveDataObserver(3, new CameraLambda(fragment, 25, earphonesService)));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // service keeps its last value, so bound, not a null service, tells whether the link is
        // live.
        this.bound = false;
    }
}
