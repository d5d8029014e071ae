/*
 * Builds a reduced share-add screen, used when no permission switches are shown, on a different
 * layout binding. It displays the device name, and sends the send button to ShareClickListener
 * with mode 2. It observes only deleteResult, sharedUsers and isLoading, and starts no permission
 * fetch. J and T match those of DeviceSettingsShareAddFragment: a LiveData reset and an action-bar
 * title.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.share_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.compose.k_2;
import androidx.navigation.compose.l_2;

import app.camera.ViewModelFactory;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;

import app.devicedetail.ViewModelOwnerProvider;

import hc.i0_2;

import kk.v_2;

import app.share.ShareViewModel;

import sb.b_2;

import app.binding.ShareAddressBaseBinding;

import app.ui.handlers.UiEventHandler;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

import app.share.ShareAddNullPermissionCallback;
import app.share3.ShareClickListener;
import app.ui.callbacks.LiveDataObserver;

public final class DeviceSettingsShareAddNullPermissionFragment extends b0_2 {
    public static final int DEFAULT_INDEX = 0;

    static {
        // Resolves the class reference; the result is not used.
        v_2.a(DeviceSettingsShareAddNullPermissionFragment.class).b();
    }

    /**
     * The same factory as the full share-add fragment, but with provider index 10 and factory
     * index 21. Every access casts the value to ShareViewModel.
     */
    public final Lazy viewModelLazy = i0_2.S(g_2.NONE, new ViewModelFactory(this, new ViewModelOwnerProvider(10, this), null, 21));
    public final m_2 deviceLazy = new m_2(new l_2(10, this));
    /**
     * Set in onCreateView. onViewCreated dereferences it without a check, so inflation has to come
     * first.
     */
    public ShareAddressBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ShareAddressBaseBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_device_settings_share_add_null_permission, container, false);
        this.binding = inflate;
        View view = inflate.getRoot();
        return view;
    }

    @Override
    public final void J() {
        // Reading viewModelLazy below creates the view model if it does not exist yet, and then
        // resets its LiveData.
        m0 = true;
        ((ShareViewModel) this.viewModelLazy.getValue()).resetLiveData();
    }

    @Override
    public final void T() {
        m0 = true;
        FragmentActivity activity = l();
        // The title is set only when the activity is an a_2 and C() returns a non-null value.
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;
        if (appCompatActivity != null) {
            b_2 actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.F();
                actionBar.C(R.string.camera_footer_share_add_user);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A null context returns early, leaving the layout without text or listeners.
        Context context = n();
        if (context == null) {
            return;
        }
        String deviceId = ((Device) this.deviceLazy.getValue()).getDeviceId();
        ShareAddressBaseBinding shareAddressBaseBinding = this.binding;
        shareAddressBaseBinding.messageText.setText(((Device) this.deviceLazy.getValue()).getSetting().getName());
        // Mode 2 tells ShareClickListener that this is the null-permission screen; the full screen
        // passes 1.
        shareAddressBaseBinding.sendButton.setOnClickListener(new ShareClickListener(shareAddressBaseBinding, context, this, deviceId, 2));
        LiveData liveData = ((ShareViewModel) this.viewModelLazy.getValue()).deleteResult;
        LifecycleOwner viewLifecycleOwner = v();
        ShareAddNullPermissionCallback shareAddNullPermissionCallback = new ShareAddNullPermissionCallback(this, shareAddressBaseBinding, context);
        // Tag 21 on every LiveDataObserver here matches the factory index above. The callback
        // receives the binding and the context so it can update this form.
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(21, shareAddNullPermissionCallback));
        LiveData liveData2 = ((ShareViewModel) this.viewModelLazy.getValue()).sharedUsers;
        LifecycleOwner viewLifecycleOwner2 = v();
        k_2 sharedUsersCallback = new k_2(context, 15);
        liveData2.observe(viewLifecycleOwner2, new LiveDataObserver(21, sharedUsersCallback));
        // Unlike the full screen, no modifyResult observer is registered, because this form has no
        // permission switches to change.
        LiveData liveData3 = ((ShareViewModel) this.viewModelLazy.getValue()).isLoading;
        LifecycleOwner viewLifecycleOwner3 = v();
        UiEventHandler uiEventHandlerWrapper = new UiEventHandler(context, 2, this);
        liveData3.observe(viewLifecycleOwner3, new LiveDataObserver(21, uiEventHandlerWrapper));
    }
}
