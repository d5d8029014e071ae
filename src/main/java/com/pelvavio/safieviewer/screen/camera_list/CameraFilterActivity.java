/*
 * Shows a camera-filter fragment inside a data-bound container layout and routes error events from
 * a shared channel to a handler for as long as the activity lives. Phones are fixed to portrait,
 * while screens with a smallest width of at least 600dp follow the user's rotation. onCreate adds
 * the fragment only on a fresh start, and it keeps the error observer in subscriptions so that
 * onDestroy can dispose it and clear the list.
 */
package com.pelvavio.safieviewer.screen.camera_list;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.a_2;
import androidx.databinding.d_2;
import androidx.fragment.app.w0_2;

import app.binding.BaseContainerBinding;

import app.ui3.EventChannels;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;

import app.main.support.RateLimitErrorHandler;
import app.snapshot.DependencyProvider;


import hc.i0_2;

import hj.c_2;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import sb.b_2;

import tj.e_2;

import util.FragmentTransactionHelper;

import kotlin.Lazy;
import yj.g_2;

public final class CameraFilterActivity extends a_2 {
    /**
     * Holds the observer created in onCreate for error events; onDestroy disposes it.
     */
    public final ArrayList subscriptions = new ArrayList<>();

    public final Lazy deviceState = i0_2.S(g_2.SYNCHRONIZED, new DependencyProvider(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, a tablet reporting 720dp gets SCREEN_ORIENTATION_USER, and a 360dp phone is
        // locked to portrait.
        setRequestedOrientation(getResources().getConfiguration().smallestScreenWidthDp >= 600 ?
                ActivityInfo.SCREEN_ORIENTATION_USER : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        final BaseContainerBinding binding = (BaseContainerBinding) d_2.d(this, R.layout.activity_camera_filter);

        final w0_2 fragmentManager = z();
        final androidx.fragment.app.a_2 transaction = FragmentTransactionHelper.begin(fragmentManager, fragmentManager);
        // On recreation the fragment manager restores the existing CameraFilterFragment, so adding
        // it again would put a second copy in containerLayout.
        if (savedInstanceState == null) {
            transaction.g(R.id.containerLayout, new CameraFilterFragment(), null, 1);
            transaction.e(false);
        }

        setTitle("");
        b_2 ab = C();
        if (ab != null) {
            ab.y(true);
        }

        // Error events from the shared channel are delivered to the activity's consumer through an
        // observer that is also kept in subscriptions, so onDestroy can dispose it.
        final o3_2 errorEvents = ((EventChannels) deviceState.getValue()).errorEvents
                .v0(e_2.a)
                .o0(c_2.a());
        final oj.a_2 observer = new oj.a_2(new RateLimitErrorHandler(this, 4));
        errorEvents.t0(observer);
        subscriptions.add(observer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing each stored observer stops the error channel from calling back into a
        // destroyed activity, and clearing leaves nothing to dispose twice.
        for (Disposable subscription : (ArrayList<Disposable>) subscriptions) {
            subscription.dispose();
        }
        subscriptions.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return u3_2.U(this, item);
    }
}
