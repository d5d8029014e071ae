/*
 * A fragment for a share opened without permission controls: it shows the device name and the
 * share's mail address, with a single action button. The device and the share come lazily from
 * delegates built from fragment arguments, and the view model is resolved on first use.
 * onViewCreated fills the texts, wires the button with the device id and observes three of the
 * view model's LiveData streams. onDestroyView resets that LiveData, and onResume titles the
 * action bar.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.share_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.compose.k_2;

import appbar.ActionBarController;

import app.ui.callbacks.LiveDataObserver;

import app.camera.ViewModelFactory;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Share;

import app.binding.ScrollDialogBinding;

import delegates.LazyDelegates;

import app.devicedetail.ViewModelOwnerProvider;

import lazy.LazyHolder;
import lazy.LazyMode;
import kotlin.Lazy;

import reflect.ClassReflection;

import app.share.EditOtherNullPermissionArgLoader;
import app.share.FragmentClickListener;
import app.share.ShareEditOtherNullPermissionLambda;
import app.share.ShareViewModel;

public final class DeviceSettingsShareEditOtherNullPermissionFragment extends b0_2 {
    public final LazyHolder device$delegate;
    public final LazyHolder share$delegate;
    public final Lazy viewModel$delegate;
    public ScrollDialogBinding binding;

    public static final int $stable = 0;

    static {
        // Resolves the class name; the result is not used.
        ClassReflection.of(DeviceSettingsShareEditOtherNullPermissionFragment.class).getSimpleName();
    }

    public DeviceSettingsShareEditOtherNullPermissionFragment() {
        this.device$delegate = new LazyHolder(new EditOtherNullPermissionArgLoader(this, 0));
        this.share$delegate = new LazyHolder(new EditOtherNullPermissionArgLoader(this, 1));
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(12, this);
        // Selectors 0 and 1 choose the device and the share argument; the view model delegate uses
        // LazyMode.NONE.
        this.viewModel$delegate = LazyDelegates.create(LazyMode.NONE, new ViewModelFactory(this, ownerProvider, null, 23));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ScrollDialogBinding inflated = (ScrollDialogBinding) n_2.inflateInternal(layoutInflater,
                com.pelvavio.safieviewer.R.layout.fragment_device_settings_share_edit_other_null_permission, viewGroup,
                false, null);
        // Kept for onViewCreated, which fills its texts and the button.
        this.binding = inflated;
        View view = inflated.getRoot();
        return view;
    }

    @Override
    public final void onDestroyView() {
        // The LiveData reset follows super.onDestroyView, after the view's observers have stopped.
        super.onDestroyView();
        ((ShareViewModel) this.viewModel$delegate.getValue()).resetLiveData();
    }

    @Override
    public final void onResume() {
        AppCompatActivity appCompatActivity;
        androidx.appcompat.app.ActionBar actionBar;
        super.onResume();
        FragmentActivity activity = getActivity();
        // The title is set only when the host is an AppCompatActivity with a support action bar.
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null && (actionBar = appCompatActivity.getSupportActionBar()) != null) {
            actionBar.show();
            actionBar.setTitle(com.pelvavio.safieviewer.R.string.common_share);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Context context = getContext();
        // Without a context the texts and button stay unset and nothing is observed.
        if (context == null) {
            return;
        }
        String deviceId = ((Device) this.device$delegate.getValue()).getDeviceId();
        this.binding.titleText.setText(((Device) this.device$delegate.getValue()).getSetting().getName());
        this.binding.messageText.setText(((Share) this.share$delegate.getValue()).getMailAddress());
        // The button listener carries the context, this fragment and the device id; selector 0
        // picks its action.
        this.binding.actionButton.setOnClickListener(new FragmentClickListener(context, this, deviceId, 0));
        ((ShareViewModel) this.viewModel$delegate.getValue()).shareListUpdates.observe(getViewLifecycleOwner(), new LiveDataObserver(23, new ShareEditOtherNullPermissionLambda(context, this, 0)));
        ((ShareViewModel) this.viewModel$delegate.getValue()).sharedUsers.observe(getViewLifecycleOwner(), new LiveDataObserver(23, new k_2(context, 17)));
        ((ShareViewModel) this.viewModel$delegate.getValue()).isLoading.observe(getViewLifecycleOwner(), new LiveDataObserver(23, new ShareEditOtherNullPermissionLambda(context, this, 1)));
    }
}
