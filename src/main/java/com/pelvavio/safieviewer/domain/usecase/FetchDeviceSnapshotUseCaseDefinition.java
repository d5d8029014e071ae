/*
 * Creates a FetchDeviceSnapshotUseCaseImpl from two receiver lookups, a DeviceRepository2 and a
 * kotlinx CoroutineDispatcher. The dispatcher handed to the Impl is whichever one the receiver
 * supplies for that type, not one chosen here.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceSnapshotUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.DeviceRepository2;

import kotlinx.coroutines.CoroutineDispatcher;

import wm.a_2;

final class FetchDeviceSnapshotUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchDeviceSnapshotUseCaseDefinition INSTANCE = new FetchDeviceSnapshotUseCaseDefinition();

    public FetchDeviceSnapshotUseCaseDefinition() {
        super(2);
    }

    public final FetchDeviceSnapshotUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        // Both arguments go through p0_2.r, receiver first, before either dependency is requested.
        p0_2.r("it", it);
        // DeviceRepository2 comes from app.di3 and the CoroutineDispatcher from the domain module; the
        // constructor takes them in that order.
        return new FetchDeviceSnapshotUseCaseImpl((DeviceRepository2) $this$single.a(null, v_2.a(DeviceRepository2.class), null), (CoroutineDispatcher) $this$single.a(null, v_2.a(CoroutineDispatcher.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // These casts are unchecked at compile time, so a mismatched argument raises
        // ClassCastException at this line.
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
