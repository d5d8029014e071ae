/*
 * Builds the tag-management screen for one device. onCreate inflates the layout, creates a
 * DeviceSettingsTagListFragment that carries the device under "ARG_DEVICE", and adds it to
 * layoutTagList only when there is no saved state. It then subscribes to five streams from the
 * shared EventChannels instance and records every subscription in one list. onDestroy walks that
 * list, disposes each entry and empties it, so the handlers stop with the activity.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.tag_list;

import app.main.support.ViewModelSupplier;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.a_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.w0_2;
import androidx.navigation.compose.l_2;

import app.startup.DependencyProvider;
import app.ui3.EventChannels;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;

import app.devicesettings.tags.ApiErrorConsumer;

import hc.i0_2;
import hc.p0_2;

import hj.c_2;

import ij.e_2;

import java.util.ArrayList;
import java.util.Iterator;

import sb.b_2;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

/**
 * Hosts the tag list fragment and forwards five EventChannels streams to ApiErrorConsumer
 * handlers while the activity is alive.
 */
public final class DeviceSettingsTagListActivity extends a_2 {

    /**
     * Collects the subscription wrapper made for each stream in onCreate; onDestroy relies on this
     * list to stop every one of them.
     */
    public final ArrayList subscriptions;
    public final m_2 deviceArg;
    public final Lazy tagStore;
    public static final int INITIAL_FLAG = 0;

    public DeviceSettingsTagListActivity() {
        m_2 deviceArg = new m_2(new l_2(11, this));
        this.deviceArg = deviceArg;
        i0_2.S(g_2.NONE, new ViewModelSupplier(this, 2));
        this.subscriptions = new ArrayList();
        // tagStore is created here but is not resolved until onCreate first calls getValue on it.
        this.tagStore = i0_2.S(g_2.SYNCHRONIZED,
                new DependencyProvider(this, null, 25));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_settings_tag_list);
        w0_2 fragmentManager = z();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        int i = DeviceSettingsTagListFragment.REQUEST_FLAG;
        // The device is read from deviceArg and passed to the fragment as a serializable argument,
        // not through the fragment's constructor.
        Device device = (Device) this.deviceArg.getValue();
        b0_2 fragment = new DeviceSettingsTagListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ARG_DEVICE", device);
        fragment.g0(bundle2);
        // The fragment object is built on every call, but the transaction adds and commits it only
        // on a fresh start with a null bundle.
        if (bundle == null) {
            transaction.g(R.id.layoutTagList, fragment, null, 1);
            transaction.e(false);
        }
        ArrayList arrayList = this.subscriptions;
        Lazy lazy = this.tagStore;
        o3_2 clickEvents = ((EventChannels) lazy.getValue()).clickEvents;
        e_2 scheduler = tj.e_2.a;
        oj.a_2 c = new oj.a_2(new ApiErrorConsumer(this, 0));
        // Each of the five blocks applies the same chain to a different stream and a different
        // ApiErrorConsumer index (0 to 4), then adds the wrapper to subscriptions. A new stream
        // needs both steps, or it is never disposed.
        clickEvents.v0(scheduler).o0(c_2.a()).t0(c);
        arrayList.add(c);
        o3_2 scrollEvents = ((EventChannels) lazy.getValue()).scrollEvents;
        oj.a_2 c2 = new oj.a_2(new ApiErrorConsumer(this, 1));
        scrollEvents.v0(scheduler).o0(c_2.a()).t0(c2);
        arrayList.add(c2);
        o3_2 dismissEvents = ((EventChannels) lazy.getValue()).dismissEvents;
        oj.a_2 c3 = new oj.a_2(new ApiErrorConsumer(this, 2));
        dismissEvents.v0(scheduler).o0(c_2.a()).t0(c3);
        arrayList.add(c3);
        o3_2 touchEvents = ((EventChannels) lazy.getValue()).touchEvents;
        oj.a_2 c4 = new oj.a_2(new ApiErrorConsumer(this, 3));
        touchEvents.v0(scheduler).o0(c_2.a()).t0(c4);
        arrayList.add(c4);
        o3_2 errorEvents = ((EventChannels) lazy.getValue()).errorEvents;
        oj.a_2 c5 = new oj.a_2(new ApiErrorConsumer(this, 4));
        errorEvents.v0(scheduler).o0(c_2.a()).t0(c5);
        arrayList.add(c5);
        setTitle(getString(R.string.camera_tag_management_title));
        b_2 actionBar = C();
        // The action bar can be null, so the call that changes it is guarded.
        if (actionBar != null) {
            actionBar.y(true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayList arrayList = this.subscriptions;
        // Each entry is cast to Disposable before dispose is called, so the list must hold only
        // Disposable wrappers. Clearing the list afterwards leaves nothing to dispose a second
        // time.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((io.reactivex.rxjava3.disposables.Disposable) it.next()).dispose();
        }
        arrayList.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        p0_2.r("item", menuItem);
        return u3_2.U(this, menuItem);
    }
}
