/*
 * Builds the screen for adding a share recipient to a device, with a full set of permission
 * switches. The binding is assigned in onCreateView, and onViewCreated and
 * updatePermissionSwitches read it without a null check, so they need onCreateView to have run
 * first. onViewCreated shows the device name and gives each button, the toggle group and every
 * switch a listener object that holds this fragment. It then observes four LiveData fields of
 * ShareViewModel and starts a permission fetch for the device. updatePermissionSwitches turns
 * permission strings into switch states, using sharePermission, selectedPermissions and the
 * device's capabilities.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.share_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.compose.k_2;
import androidx.navigation.compose.l_2;

import app.camera.ViewModelFactory;

import app.ui.callbacks.UiCallbackLambda;
import app.ui.callbacks.LiveDataObserver;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.SharePermission;
import com.pelvavio.safieviewer.domain.model.NonDuplicatedAddKt;

import app.devicedetail.ViewModelOwnerProvider;

import ei.c0_2;

import hc.i0_2;

import java.util.ArrayList;

import kk.v_2;

import app.share.ShareAddCallback;
import app.share.FetchSharePermissionContinuationKt;
import app.share.PermissionPresetClickListener;
import app.share.ShareGroupToggleListener;
import app.share.SharePermissionToggleListener;
import app.share.ShareViewModeListener;
import app.share.ShareViewModel;

import sb.b_2;

import app.binding.SettingsFormBinding;

import app.ui.handlers.UiEventHandler;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

import app.share3.ShareClickListener;

public final class DeviceSettingsShareAddFragment extends b0_2 {
    public static final int DEFAULT_INDEX = 0;

    static {
        // Resolves the class reference; the result is not used.
        v_2.a(DeviceSettingsShareAddFragment.class).b();
    }

    /**
     * Built on the first getViewModel call by ViewModelFactory, and cast to ShareViewModel on each
     * access; the other share-add fragment passes 10 and 21 where this one passes 9 and 20.
     */
    public final Lazy viewModelLazy = i0_2.S(g_2.NONE, new ViewModelFactory(this, new ViewModelOwnerProvider(9, this), null, 20));
    /**
     * Every caller reads the device through getValue and casts it to Device, so all calls see the
     * same instance.
     */
    public final m_2 deviceLazy = new m_2(new l_2(9, this));
    /**
     * updatePermissionSwitches adds "view" and "timeline" here, each at most once, because a
     * contains check runs before nonDuplicatedAdd.
     */
    public final ArrayList selectedPermissions = new ArrayList();
    public SharePermission sharePermission;
    /**
     * Assigned only in onCreateView.
     */
    public SettingsFormBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the root is
        // returned for the caller to attach.
        SettingsFormBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_device_settings_share_add, container, false);
        this.binding = inflate;
        View view = inflate.getRoot();
        return view;
    }

    @Override
    public final void J() {
        m0 = true;
        // getViewModel forces the lazy, so the view model is created here if it doesn't exist yet.
        getViewModel().resetLiveData();
    }

    @Override
    public final void T() {
        m0 = true;
        FragmentActivity activity = l();
        // If the activity from l() is not an a_2, or C() returns null, the title step is skipped
        // without error.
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
        // With a null context nothing is wired, so the inflated form stays unfilled and has no
        // listeners.
        Context context = n();
        if (context == null) {
            return;
        }
        // Read once and shared by the primary-button listener and the permission fetch started at
        // the end of this method.
        String deviceId = ((Device) this.deviceLazy.getValue()).getDeviceId();
        SettingsFormBinding settingsFormBinding = this.binding;
        settingsFormBinding.summaryText.setText(((Device) this.deviceLazy.getValue()).getSetting().getName());
        // The trailing 1 selects this screen's mode; the null-permission fragment passes 2 to the
        // same listener type.
        settingsFormBinding.primaryButton.setOnClickListener(new ShareClickListener(settingsFormBinding, context, this, deviceId, 1));
        MaterialButtonToggleGroup materialButtonToggleGroup = settingsFormBinding.toggleGroup;
        materialButtonToggleGroup.setEnabled(true);
        // tabButton is checked before the toggle listener is added, so this initial check does not
        // reach ShareViewModeListener.
        settingsFormBinding.tabButton.setChecked(true);
        materialButtonToggleGroup.addOnButtonCheckedListener(new ShareViewModeListener(0, this));
        // The two buttons share one listener class, told apart by index 0 for the secondary button
        // and 1 for the save button.
        settingsFormBinding.secondaryButton.setOnClickListener(new PermissionPresetClickListener(this, 0));
        settingsFormBinding.saveButton.setOnClickListener(new PermissionPresetClickListener(this, 1));
        // The three group switches (11, 7 and 2) get ShareGroupToggleListener with the binding and
        // indices 1, 2 and 0. The other eleven switches get SharePermissionToggleListener indices
        // 0 to 10, each index used once.
        settingsFormBinding.switchOption11.setOnCheckedChangeListener(new ShareGroupToggleListener(this, settingsFormBinding, 1));
        settingsFormBinding.switchOption10.setOnCheckedChangeListener(new SharePermissionToggleListener(this, 7));
        settingsFormBinding.switchOption12.setOnCheckedChangeListener(new SharePermissionToggleListener(this, 8));
        settingsFormBinding.switchOption7.setOnCheckedChangeListener(new ShareGroupToggleListener(this, settingsFormBinding, 2));
        settingsFormBinding.switchOption3.setOnCheckedChangeListener(new SharePermissionToggleListener(this, 9));
        settingsFormBinding.switchOption14.setOnCheckedChangeListener(new SharePermissionToggleListener(this, 10));
        settingsFormBinding.switchOption2.setOnCheckedChangeListener(new ShareGroupToggleListener(this, settingsFormBinding, 0));
        settingsFormBinding.switchOption5.setOnCheckedChangeListener(new SharePermissionToggleListener(this, 0));
        settingsFormBinding.switchOption13.setOnCheckedChangeListener(new SharePermissionToggleListener(this, 1));
        settingsFormBinding.switchOption4.setOnCheckedChangeListener(new SharePermissionToggleListener(this, 2));
        settingsFormBinding.switchOption6.setOnCheckedChangeListener(new SharePermissionToggleListener(this, 3));
        settingsFormBinding.switchOption1.setOnCheckedChangeListener(new SharePermissionToggleListener(this, 4));
        settingsFormBinding.switchOption9.setOnCheckedChangeListener(new SharePermissionToggleListener(this, 5));
        settingsFormBinding.switchOption8.setOnCheckedChangeListener(new SharePermissionToggleListener(this, 6));
        // Each observer is tied to the owner from v() and wrapped in LiveDataObserver with tag 20;
        // the other fragment uses 21.
        LiveData liveData = getViewModel().deleteResult;
        LifecycleOwner viewLifecycleOwner = v();
        ShareAddCallback deviceSettingsShareDeleteWrapper = new ShareAddCallback(this, settingsFormBinding, context);
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(20, deviceSettingsShareDeleteWrapper));
        LiveData liveData2 = getViewModel().modifyResult;
        LifecycleOwner viewLifecycleOwner2 = v();
        UiCallbackLambda deviceSettingsShareModifyWrapper = new UiCallbackLambda(6, this);
        liveData2.observe(viewLifecycleOwner2, new LiveDataObserver(20, deviceSettingsShareModifyWrapper));
        LiveData liveData3 = getViewModel().sharedUsers;
        LifecycleOwner viewLifecycleOwner3 = v();
        k_2 sharedUsersCallback = new k_2(context, 14);
        liveData3.observe(viewLifecycleOwner3, new LiveDataObserver(20, sharedUsersCallback));
        LiveData liveData4 = getViewModel().isLoading;
        LifecycleOwner viewLifecycleOwner4 = v();
        UiEventHandler uiEventHandlerWrapper = new UiEventHandler(context, 1, this);
        liveData4.observe(viewLifecycleOwner4, new LiveDataObserver(20, uiEventHandlerWrapper));
        ShareViewModel viewModel = getViewModel();
        // The lambda ignores its first argument and hands viewModel, the captured deviceId and the
        // continuation to fetchSharePermissionContinuation, running in the view model's scope.
        c0_2.I(viewModel.scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> FetchSharePermissionContinuationKt.fetchSharePermissionContinuation(viewModel, deviceId, k), 3);
    }

    public final Device getDevice() {
        return (Device) this.deviceLazy.getValue();
    }

    public final ShareViewModel getViewModel() {
        return (ShareViewModel) this.viewModelLazy.getValue();
    }

    // Syncs the permission switches with the given permission strings.
    public final void updatePermissionSwitches(String[] checkedPermissions) {
        // "view" and "timeline" are added to selectedPermissions only when c1 holds for both
        // checkedPermissions and the supported strings of sharePermission. The null check here
        // tests the field, because the local copy is declared inside the block.
        if (zj.l_2.c1("view", checkedPermissions) && sharePermission != null) {
            SharePermission sharePermission = this.sharePermission;
            if (zj.l_2.c1("view", sharePermission.getSupportedPermissionStrings())) {
                ArrayList arrayList = this.selectedPermissions;
                if (!arrayList.contains("view")) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "view");
                }
            }
        }
        if (zj.l_2.c1("timeline", checkedPermissions) && sharePermission != null) {
            SharePermission sharePermission2 = this.sharePermission;
            if (zj.l_2.c1("timeline", sharePermission2.getSupportedPermissionStrings())) {
                ArrayList arrayList2 = this.selectedPermissions;
                if (!arrayList2.contains("timeline")) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList2, "timeline");
                }
            }
        }
        // tabButton is re-checked only when sharePermission is set; otherwise the toggle group
        // keeps its current selection.
        if (sharePermission != null) {
            SettingsFormBinding settingsFormBinding = this.binding;
            settingsFormBinding.tabButton.setChecked(true);
        }
        SettingsFormBinding settingsFormBinding2 = this.binding;
        settingsFormBinding2.switchOption11.setChecked(zj.l_2.c1("share", checkedPermissions));
        SwitchCompat switchCompat = settingsFormBinding2.switchOption10;
        // switchOption10 is enabled from switchOption11's state, which was updated one line
        // earlier, so it follows the new value.
        switchCompat.setEnabled(settingsFormBinding2.switchOption11.isChecked());
        switchCompat.setChecked(zj.l_2.c1("change_permission", checkedPermissions));
        // Without "speaker" among the capabilities, switchOption12 keeps whatever state it had.
        if (zj.l_2.c1("speaker", ((Device) this.deviceLazy.getValue()).getCapabilities())) {
            settingsFormBinding2.switchOption12.setChecked(zj.l_2.c1("talkback", checkedPermissions));
        }
        SwitchCompat switchCompat2 = settingsFormBinding2.switchOption7;
        switchCompat2.setChecked(zj.l_2.c1("view_clips", checkedPermissions));
        // Enabling switchOption3 and switchOption14 follows switchOption7 whatever the
        // capabilities are, but their checked state is set only when "camera" passes c1.
        settingsFormBinding2.switchOption3.setEnabled(switchCompat2.isChecked());
        settingsFormBinding2.switchOption14.setEnabled(switchCompat2.isChecked());
        if (zj.l_2.c1("camera", ((Device) this.deviceLazy.getValue()).getCapabilities())) {
            SwitchCompat switchCompat3 = settingsFormBinding2.switchOption3;
            switchCompat3.setChecked(zj.l_2.c1("download", checkedPermissions));
            // Both strings are needed: for example, with only "create_clips" in
            // checkedPermissions, switchOption14 is unchecked.
            settingsFormBinding2.switchOption14.setChecked(zj.l_2.c1("create_clips", checkedPermissions) && zj.l_2.c1("delete_clips", checkedPermissions));
        }
        SwitchCompat switchCompat4 = settingsFormBinding2.switchOption2;
        switchCompat4.setChecked(zj.l_2.c1("device_setting", checkedPermissions));
        // switchOption5, 13 and 4 are enabled only while switchOption2 is checked. switchOption6,
        // 1 and 8 are set without any enable dependency.
        settingsFormBinding2.switchOption5.setEnabled(switchCompat4.isChecked());
        settingsFormBinding2.switchOption5.setChecked(zj.l_2.c1("event_detection", checkedPermissions));
        settingsFormBinding2.switchOption13.setEnabled(switchCompat4.isChecked());
        settingsFormBinding2.switchOption13.setChecked(zj.l_2.c1("analyze_setting", checkedPermissions));
        settingsFormBinding2.switchOption4.setEnabled(switchCompat4.isChecked());
        settingsFormBinding2.switchOption4.setChecked(zj.l_2.c1("delete_media", checkedPermissions));
        settingsFormBinding2.switchOption6.setChecked(zj.l_2.c1("location", checkedPermissions));
        settingsFormBinding2.switchOption1.setChecked(zj.l_2.c1("view_contract", checkedPermissions));
        // The ptz switch changes only for devices whose capabilities pass c1 with "ptz".
        if (zj.l_2.c1("ptz", ((Device) this.deviceLazy.getValue()).getCapabilities())) {
            settingsFormBinding2.switchOption9.setChecked(zj.l_2.c1("ptz", checkedPermissions));
        }
        settingsFormBinding2.switchOption8.setChecked(zj.l_2.c1("pos", checkedPermissions));
    }
}
