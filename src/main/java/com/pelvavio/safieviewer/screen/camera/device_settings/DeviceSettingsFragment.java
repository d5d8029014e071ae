/*
 * Hosts the device settings screen in a ComposeView whose content comes from a ComposeSwitchLambda
 * bound to this fragment. Two view-model accessors are set up at construction: a NavArgsLazy for
 * DeviceSettingViewModel, and stateLazy, whose value is read as a DeviceInfoViewModel. T sets the
 * action bar title when the host activity allows it. onViewCreated subscribes to the invalid-token
 * and invalid-client-IP events of that DeviceInfoViewModel.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings;

import androidx.navigation.NavArgsLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.compose.l_2;

import com.pelvavio.safieviewer.R;

import app.devicedetail.DeviceInfoViewModel;
import app.devicesettings.DeviceSettingViewModel;
import devicesettings.EventObserver;
import app.devicedetail.ViewModelOwnerProvider;

import hc.i0_2;
import hc.p0_2;

import jb.r_2;

import kk.v_2;

import app.lambda.ComposeSwitchLambda;

import app.ui.callbacks.LiveDataObserver;

import sb.b_2;

import app.camera.ViewModelFactory;

import kotlin.Lazy;

public final class DeviceSettingsFragment extends b0_2 {
    public static final int INITIAL_VALUE = 0;
    public final Lazy stateLazy;
    /**
     * Resolves DeviceSettingViewModel by class, using owner provider 0 on this fragment; stateLazy
     * uses provider 1.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(v_2.a(DeviceSettingViewModel.class), new ViewModelOwnerProvider(0, this));

    public DeviceSettingsFragment() {
        ViewModelOwnerProvider viewModelOwnerProvider = new ViewModelOwnerProvider(1, this);
        // stateLazy is built with mode NONE from its own owner provider, separate from the one
        // used for viewModel.
        // The parameters lazy is a Kotlin () -> Any?, handed on under the Function0 name the factory takes.
        final l_2 parameters = new l_2(4, this);
        // stateLazy is read only in onViewCreated, where both event observers use the value it
        // returns.
        this.stateLazy = i0_2.S(yj.g_2.NONE, new ViewModelFactory(this, viewModelOwnerProvider, new jk.a_2() {
            @Override
            public Object invoke() {
                return parameters.invoke();
            }
        }, 12));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        p0_2.r("inflater", inflater);
        ComposeView composeView = new ComposeView(c0(), null, 6);
        composeView.setContent(r_2.A(new ComposeSwitchLambda(6, this), true, -1135350238));
        return composeView;
    }

    @Override
    public final void T() {
        m0 = true;
        FragmentActivity fragmentActivity = getActivity();
        // The title changes only when the host is an a_2 whose C() returns an action bar; any
        // other host leaves the bar as it is.
        a_2 appCompatActivity = fragmentActivity instanceof a_2 ? (a_2) fragmentActivity : null;
        if (appCompatActivity != null) {
            b_2 actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.F();
                actionBar.C(R.string.device_setting);
            }
        }
    }

    /**
     * Both observers wrap an EventObserver on this fragment, with 0 for the invalid-token event
     * and 1 for the invalid-client-IP event, and observe with the owner returned by v().
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        p0_2.r("view", view);
        ((DeviceInfoViewModel) this.stateLazy.getValue()).getInvalidTokenEvent().observe(v(), new LiveDataObserver(12, new EventObserver(this, 0)));
        ((DeviceInfoViewModel) this.stateLazy.getValue()).getInvalidClientIpEvent().observe(v(), new LiveDataObserver(12, new EventObserver(this, 1)));
    }
}
