/*
 * A fragment that edits one shared user's access to a device: a toggle group of three preset
 * buttons plus a set of permission switches, with apply and cancel buttons. The device and the
 * share are read lazily through delegates built from fragment arguments. onViewCreated copies the
 * share's permission strings into the mutable permissions list, selects the matching preset,
 * attaches listeners to each switch and observes the view model's LiveData, then starts a
 * permission fetch. applyPermissions later redraws the presets and switches from a permission
 * array. The binding is set in onCreateView, and every later step dereferences it.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.share_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import appbar.ActionBarController;

import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.UiCallbackLambda;

import app.camera.ViewModelFactory;

import collections.CollectionUtils;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Share;
import com.pelvavio.safieviewer.data.model.SharePermission;
import com.pelvavio.safieviewer.domain.model.NonDuplicatedAddKt;

import coroutines.CoroutineLauncher;

import app.binding.SettingsScrollBinding;

import delegates.LazyDelegates;

import app.devicedetail.ViewModelOwnerProvider;

import java.util.ArrayList;

import lazy.LazyHolder;
import lazy.LazyMode;
import kotlin.Lazy;

import reflect.ClassReflection;

import app.share.FetchSharePermissionContinuationKt;
import app.share.FragmentArgumentGetter;
import app.share.PermissionCheckListener;
import app.share.PermissionPresetClickListener2;
import app.share.ShareConfirmClickListener;
import app.share.ShareEditOtherLambda;
import app.share.ShareSwitchListener;
import app.share.ShareViewModeListener;
import app.share.ShareViewModel;

public final class DeviceSettingsShareEditOtherFragment extends b0_2 {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Supplies the Device that getDevice casts; its getter is built with selector 0, and the
     * share's getter below with selector 1.
     */
    public final LazyHolder device$delegate;
    public final LazyHolder share$delegate;
    public final Lazy viewModel$delegate;
    /**
     * Working list of permission strings: onViewCreated replaces it with a copy of the share's
     * permissions, and applyPermissions only ever appends to it; whether it holds "view" and
     * "timeline" decides which preset button is checked.
     */
    public ArrayList permissions = new ArrayList();
    public SettingsScrollBinding binding;
    /**
     * When this is null, applyPermissions skips the preset step entirely and only updates the
     * switches.
     */
    public SharePermission sharePermission;

    public static final int $stable = 0;

    static {
        // Resolves the class name; the result is not used.
        ClassReflection.of(DeviceSettingsShareEditOtherFragment.class).getSimpleName();
    }

    public DeviceSettingsShareEditOtherFragment() {
        this.device$delegate = new LazyHolder(new FragmentArgumentGetter(this, 0));
        this.share$delegate = new LazyHolder(new FragmentArgumentGetter(this, 1));
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(11, this);
        // The view model delegate is created with LazyMode.NONE and is resolved through
        // getViewModel on first use.
        this.viewModel$delegate = LazyDelegates.create(LazyMode.NONE, new ViewModelFactory(this, ownerProvider, null, 22));
    }

    /**
     * Redraws the screen from strArr without clearing permissions, so a preset already in the list
     * stays even if strArr lacks it. For example, with permissions ["timeline"] and strArr
     * ["view", "share"], and "view" supported, the list becomes ["timeline", "view"], btnFooter2
     * is checked, switchOption11 turns on and switchOption10 becomes enabled.
     */
    public final void applyPermissions(String[] strArr) {
        SharePermission sharePermission = this.sharePermission;
        if (sharePermission != null) {
            // "view" is added only when it is requested, supported by sharePermission and not
            // already present; "timeline" follows the same rule below.
            if (CollectionUtils.contains("view", strArr) && CollectionUtils.contains("view", sharePermission.getSupportedPermissionStrings()) && !this.permissions.contains("view")) {
                NonDuplicatedAddKt.nonDuplicatedAdd(this.permissions, "view");
            }
            if (CollectionUtils.contains("timeline", strArr) && CollectionUtils.contains("timeline", sharePermission.getSupportedPermissionStrings()) && !this.permissions.contains("timeline")) {
                NonDuplicatedAddKt.nonDuplicatedAdd(this.permissions, "timeline");
            }
            // Same mapping as in onViewCreated: both "timeline" and "view" give btnFooter2, "view"
            // alone gives btnFooter3, and anything else, including "timeline" alone or an empty
            // list, gives btnFooter1.
            if (this.permissions.contains("timeline") && this.permissions.contains("view")) {
                this.binding.btnFooter2.setChecked(true);
            } else if (this.permissions.contains("view")) {
                this.binding.btnFooter3.setChecked(true);
            } else {
                this.binding.btnFooter1.setChecked(true);
            }
        }
        // The switch updates run whether or not sharePermission is set.
        SettingsScrollBinding binding = this.binding;
        binding.switchOption11.setChecked(CollectionUtils.contains("share", strArr));
        // Each child switch is enabled only after its parent has been set, so it tracks the new
        // parent state. switchOption10 follows switchOption11, switchOption3 and switchOption14
        // follow switchOption7, and switchOption5, 13 and 4 follow switchOption2; a child's
        // checked state is still set from strArr while it is disabled.
        binding.switchOption10.setEnabled(binding.switchOption11.isChecked());
        binding.switchOption10.setChecked(CollectionUtils.contains("change_permission", strArr));
        // Switches tied to a device capability ("speaker", "camera", "ptz") are updated only when
        // the device has it; otherwise they keep their previous state.
        if (CollectionUtils.contains("speaker", getDevice().getCapabilities())) {
            binding.switchOption12.setChecked(CollectionUtils.contains("talkback", strArr));
        }
        binding.switchOption7.setChecked(CollectionUtils.contains("view_clips", strArr));
        binding.switchOption3.setEnabled(binding.switchOption7.isChecked());
        binding.switchOption14.setEnabled(binding.switchOption7.isChecked());
        if (CollectionUtils.contains("camera", getDevice().getCapabilities())) {
            binding.switchOption3.setChecked(CollectionUtils.contains("download", strArr));
            SwitchCompat switchCompat = binding.switchOption14;
            // Editing clips needs both the create and the delete permission.
            boolean clipsEditable = true;
            // For example, strArr with "create_clips" but no "delete_clips" leaves switchOption14
            // unchecked.
            if (!CollectionUtils.contains("create_clips", strArr) || !CollectionUtils.contains("delete_clips", strArr)) {
                clipsEditable = false;
            }
            switchCompat.setChecked(clipsEditable);
        }
        binding.switchOption2.setChecked(CollectionUtils.contains("device_setting", strArr));
        binding.switchOption5.setEnabled(binding.switchOption2.isChecked());
        binding.switchOption5.setChecked(CollectionUtils.contains("event_detection", strArr));
        binding.switchOption13.setEnabled(binding.switchOption2.isChecked());
        binding.switchOption13.setChecked(CollectionUtils.contains("analyze_setting", strArr));
        binding.switchOption4.setEnabled(binding.switchOption2.isChecked());
        binding.switchOption4.setChecked(CollectionUtils.contains("delete_media", strArr));
        binding.switchOption6.setChecked(CollectionUtils.contains("location", strArr));
        binding.switchOption1.setChecked(CollectionUtils.contains("view_contract", strArr));
        if (CollectionUtils.contains("ptz", getDevice().getCapabilities())) {
            binding.switchOption9.setChecked(CollectionUtils.contains("ptz", strArr));
        }
        binding.switchOption8.setChecked(CollectionUtils.contains("pos", strArr));
    }

    public final Device getDevice() {
        return (Device) this.device$delegate.getValue();
    }

    public final ShareViewModel getViewModel() {
        return (ShareViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding stored here is the one every other member dereferences, so this must run
        // before onViewCreated or applyPermissions.
        SettingsScrollBinding inflated = (SettingsScrollBinding) n_2.inflateInternal(layoutInflater,
                com.pelvavio.safieviewer.R.layout.fragment_device_settings_share_edit_other, viewGroup, false, null);
        this.binding = inflated;
        View view = inflated.getRoot();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the view model's LiveData once the view is gone.
        getViewModel().resetLiveData();
    }

    @Override
    public final void onResume() {
        AppCompatActivity appCompatActivity;
        androidx.appcompat.app.ActionBar actionBar;
        super.onResume();
        FragmentActivity activity = getActivity();
        // The action bar is shown and titled only when the host is an AppCompatActivity with a
        // support action bar; otherwise nothing changes.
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
        // Without a context nothing is wired: no listeners, no observers and no fetch.
        if (context == null) {
            return;
        }
        String deviceId = getDevice().getDeviceId();
        this.binding.textTitle.setText(getDevice().getSetting().getName());
        // The permissions are copied into a fresh list, so later appends change this list rather
        // than the collection the Share returned.
        ArrayList list = new ArrayList();
        CollectionUtils.addAll(list, ((Share) this.share$delegate.getValue()).getPermission());
        this.permissions = list;
        this.binding.textSummary.setText(((Share) this.share$delegate.getValue()).getMailAddress());
        // Apply and cancel use the same listener type, told apart by selector 0 and 1, and both
        // receive the device id.
        this.binding.btnApply.setOnClickListener(new ShareConfirmClickListener(context, this, deviceId, 0));
        this.binding.btnCancel.setOnClickListener(new ShareConfirmClickListener(context, this, deviceId, 1));
        MaterialButtonToggleGroup materialButtonToggleGroup = this.binding.toggleGroup;
        materialButtonToggleGroup.setEnabled(true);
        // The listener is registered before the initial preset is checked, so that first selection
        // is also delivered to it.
        materialButtonToggleGroup.addOnButtonCheckedListener(new ShareViewModeListener(1, this));
        if (this.permissions.contains("timeline") && this.permissions.contains("view")) {
            this.binding.btnFooter2.setChecked(true);
        } else if (this.permissions.contains("view")) {
            this.binding.btnFooter3.setChecked(true);
        } else {
            this.binding.btnFooter1.setChecked(true);
        }
        this.binding.btnReset.setOnClickListener(new PermissionPresetClickListener2(this, 0));
        this.binding.btnSave.setOnClickListener(new PermissionPresetClickListener2(this, 1));
        // These listeners are attached after the initial state is set. Any later setChecked that
        // changes a switch, including those in applyPermissions, fires them.
        this.binding.switchOption11.setOnCheckedChangeListener(new ShareSwitchListener(this, this.binding, 1));
        this.binding.switchOption10.setOnCheckedChangeListener(new PermissionCheckListener(this, 8));
        this.binding.switchOption12.setOnCheckedChangeListener(new PermissionCheckListener(this, 9));
        this.binding.switchOption7.setOnCheckedChangeListener(new ShareSwitchListener(this, this.binding, 2));
        this.binding.switchOption3.setOnCheckedChangeListener(new PermissionCheckListener(this, 10));
        this.binding.switchOption14.setOnCheckedChangeListener(new PermissionCheckListener(this, 0));
        this.binding.switchOption2.setOnCheckedChangeListener(new ShareSwitchListener(this, this.binding, 0));
        this.binding.switchOption5.setOnCheckedChangeListener(new PermissionCheckListener(this, 1));
        this.binding.switchOption13.setOnCheckedChangeListener(new PermissionCheckListener(this, 2));
        this.binding.switchOption4.setOnCheckedChangeListener(new PermissionCheckListener(this, 3));
        this.binding.switchOption6.setOnCheckedChangeListener(new PermissionCheckListener(this, 4));
        this.binding.switchOption1.setOnCheckedChangeListener(new PermissionCheckListener(this, 5));
        this.binding.switchOption9.setOnCheckedChangeListener(new PermissionCheckListener(this, 6));
        this.binding.switchOption8.setOnCheckedChangeListener(new PermissionCheckListener(this, 7));
        // Observers are bound to the view lifecycle owner, so they stop with the view that
        // onDestroyView tears down.
        getViewModel().permissionUpdates.observe(getViewLifecycleOwner(), new LiveDataObserver(22, new ShareEditOtherLambda(context, this, 0)));
        getViewModel().modifyResult.observe(getViewLifecycleOwner(), new LiveDataObserver(22, new UiCallbackLambda(7, this)));
        getViewModel().shareListUpdates.observe(getViewLifecycleOwner(), new LiveDataObserver(22, new ShareEditOtherLambda(context, this, 1)));
        getViewModel().sharedUsers.observe(getViewLifecycleOwner(), new LiveDataObserver(22, new androidx.navigation.compose.k_2(context, 16)));
        getViewModel().isLoading.observe(getViewLifecycleOwner(), new LiveDataObserver(22, new ShareEditOtherLambda(context, this, 2)));
        // Loads the device's share permission in the view model's scope.
        ShareViewModel viewModel = getViewModel();
        // Runs the share permission fetch for this device id in the view model's scope, after all
        // observers are attached.
        CoroutineLauncher.launch(viewModel.scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> FetchSharePermissionContinuationKt.fetchSharePermissionContinuation(viewModel, deviceId, k), 3);
    }
}
