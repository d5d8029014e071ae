/*
 * Shows a read-only summary of what one share grants on one device. The device's name and the
 * share's mail address head the screen, one of three buttons is checked from the 'view' and
 * 'timeline' permissions, and a set of switches mirrors single permission strings. The device and
 * the share are read lazily through two SelfPermissionArgLoader instances, and the ShareViewModel
 * comes from a lazy factory. onCreateView must run first, because onViewCreated reads the binding
 * it stores. Rows are shown or hidden from the share's supported permissions and then, for five of
 * them, from the device's capabilities.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.share_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import actionbar.ActionBarController;

import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.compose.k_2;

import app.binding.SettingsScreenBinding;

import app.ui.callbacks.LiveDataObserver;

import collections.CollectionUtils;

import com.google.android.material.button.MaterialButton;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Share;
import com.pelvavio.safieviewer.domain.model.NonDuplicatedAddKt;

import app.permission.PermissionVisibility;

import app.camera.ViewModelFactory;

import java.util.ArrayList;

import lazy.LazyMode;
import kotlin.Lazy;
import lazy.SimpleLazy;

import app.devicedetail.ViewModelOwnerProvider;

import reflect.JvmClassMapping;

import runtime.Checks;
import runtime.Lazies;

import app.share.SelfPermissionArgLoader;
import app.share.FragmentClickListener;
import app.share.ShareResultCallback;
import app.share.ShareViewModel;

public final class DeviceSettingsShareSelfPermissionFragment extends b0_2 {
    public static final int $stable;
    public SettingsScreenBinding binding;
    public final SimpleLazy deviceArgs;
    public final SimpleLazy shareArgs;
    /**
     * Starts empty and is replaced in onViewCreated by a new list of the share's permission
     * strings. Only its 'view' and 'timeline' entries are read, to pick which of resetButton,
     * closeButton or saveButton is checked.
     */
    public ArrayList<String> selectedPermissions;
    public final Lazy viewModel;

    static {
        $stable = 0;
        JvmClassMapping.kotlinClass(DeviceSettingsShareSelfPermissionFragment.class).simpleName();
    }

    /**
     * Each SelfPermissionArgLoader gets this fragment and an index: 0 for the device and 1 for the
     * share. Each loader is wrapped in a SimpleLazy, and getDevice and getShare read their values
     * through it. The view model lazy is keyed by a ViewModelOwnerProvider built from this
     * fragment.
     */
    public DeviceSettingsShareSelfPermissionFragment() {
        SelfPermissionArgLoader deviceReader = new SelfPermissionArgLoader(this, 0);
        deviceArgs = new SimpleLazy(deviceReader);
        SelfPermissionArgLoader shareReader = new SelfPermissionArgLoader(this, 1);
        shareArgs = new SimpleLazy(shareReader);
        selectedPermissions = new ArrayList<>();
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(14, this);
        viewModel = Lazies.lazy(LazyMode.NONE, new ViewModelFactory(this, ownerProvider, null, 25));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Checks.checkParameterNotNull("inflater", inflater);
        // Inflates the layout with attach set to false, because the root is returned for the
        // caller to attach. The binding is kept for onViewCreated to use.
        SettingsScreenBinding inflated = (SettingsScreenBinding) n_2.i(inflater,
                R.layout.fragment_device_settings_share_self_permission, group, false, null);
        Checks.checkValueNotNull("inflate(...)", inflated);
        binding = inflated;
        View root = inflated.e;
        Checks.checkValueNotNull("getRoot(...)", root);
        return root;
    }

    @Override
    public final void J() {
        m0 = true;
        ((ShareViewModel) viewModel.getValue()).resetLiveData();
    }

    @Override
    public final void T() {
        m0 = true;
        FragmentActivity fragmentActivity = l();
        a_2 activity;
        if (fragmentActivity instanceof a_2) {
            activity = (a_2) fragmentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            ActionBarController actionBar = activity.C();
            if (actionBar != null) {
                actionBar.show();
                actionBar.setTitle(R.string.common_share);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameterNotNull("view", view);
        // Without a Context from n(), all setup below is skipped, including the observers.
        Context context = n();
        if (context == null) {
            return;
        }
        // deviceId is read now and captured by the actionButton listener set below.
        String deviceId = getDevice().getDeviceId();
        SettingsScreenBinding screenBinding = binding;
        // binding is assigned in onCreateView. If it is still null, Checks.throwUninitialized
        // raises an error that names the field.
        if (screenBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        String name = getDevice().getSetting().getName();
        screenBinding.titleText.setText(name);
        String mailAddress = getShare().getMailAddress();
        screenBinding.subtitleText.setText(mailAddress);
        String[] permissions = getShare().getPermission();
        ArrayList<String> list = new ArrayList<>();
        // Copies the share's permission array into a fresh ArrayList, so later adds to
        // selectedPermissions cannot change the Share's array.
        CollectionUtils.addAll(list, permissions);
        selectedPermissions = list;

        // The screen is read-only: nothing can be toggled
        MaterialButton resetButton = screenBinding.resetButton;
        resetButton.setClickable(false);
        MaterialButton closeButton = screenBinding.closeButton;
        closeButton.setClickable(false);
        MaterialButton saveButton = screenBinding.saveButton;
        saveButton.setClickable(false);
        screenBinding.switchMic.setEnabled(false);
        screenBinding.switchLed.setEnabled(false);
        screenBinding.switchVibrate.setEnabled(false);
        screenBinding.switchNight.setEnabled(false);
        screenBinding.switchSound.setEnabled(false);
        screenBinding.switchTimestamp.setEnabled(false);
        screenBinding.switchMotion.setEnabled(false);
        screenBinding.switchRecord.setEnabled(false);
        screenBinding.switchHdr.setEnabled(false);
        screenBinding.switchNotify.setEnabled(false);
        screenBinding.switchPrivacy.setEnabled(false);
        screenBinding.switchAlarm.setEnabled(false);
        screenBinding.switchGps.setEnabled(false);
        screenBinding.switchAutoPlay.setEnabled(false);

        screenBinding.actionButton.setOnClickListener(new FragmentClickListener(context, this, deviceId, 1));

        // Exactly one of the three buttons is checked. Both 'timeline' and 'view' give
        // resetButton, and 'view' alone gives closeButton. Anything else, including an empty list,
        // gives saveButton; for example ['view'] checks closeButton.
        if (selectedPermissions.contains("timeline") && selectedPermissions.contains("view")) {
            resetButton.setChecked(true);
        } else if (selectedPermissions.contains("view")) {
            closeButton.setChecked(true);
        } else {
            saveButton.setChecked(true);
        }

        ((ShareViewModel) viewModel.getValue()).shareListUpdates.e(v(),
                new LiveDataObserver(25, new ShareResultCallback(context, this, 0)));
        ((ShareViewModel) viewModel.getValue()).sharedUsers.e(v(), new LiveDataObserver(25, new k_2(context, 19)));
        ((ShareViewModel) viewModel.getValue()).isLoading.e(v(),
                new LiveDataObserver(25, new ShareResultCallback(context, this, 1)));

        String[] supportedPermissions = getShare().getSupportedPermission();
        SettingsScreenBinding rowsBinding = binding;
        if (rowsBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Each row's visibility comes from a PermissionVisibility helper applied to the share's
        // supported permission array. resetButton's visibility is also set here.
        rowsBinding.soundRow.setVisibility(PermissionVisibility.autoLockVisibility(supportedPermissions));
        rowsBinding.resetButton.setVisibility(PermissionVisibility.autoLockTitleVisibility(supportedPermissions));
        rowsBinding.irRow.setVisibility(PermissionVisibility.autoLockAuthVisibility(supportedPermissions));
        View alarmRow = rowsBinding.alarmRow;
        alarmRow.setVisibility(PermissionVisibility.autoLockAuthInfoVisibility(supportedPermissions));
        View speakerRow = rowsBinding.speakerRow;
        speakerRow.setVisibility(PermissionVisibility.faceRecognitionVisibility(supportedPermissions));
        View zoomRow = rowsBinding.zoomRow;
        zoomRow.setVisibility(PermissionVisibility.cropZoomVisibility(supportedPermissions));
        View privacyRow = rowsBinding.privacyRow;
        privacyRow.setVisibility(PermissionVisibility.compoundFaceRecogVisibility(supportedPermissions));
        rowsBinding.tiltRow.setVisibility(PermissionVisibility.autoLockGroupVisibility(supportedPermissions));
        rowsBinding.motionRow.setVisibility(PermissionVisibility.recordVisibility(supportedPermissions));
        rowsBinding.notifyRow.setVisibility(PermissionVisibility.optionsVisibility(supportedPermissions));
        rowsBinding.focusRow.setVisibility(PermissionVisibility.microphoneVisibility(supportedPermissions));
        rowsBinding.micRow.setVisibility(PermissionVisibility.scheduleRecordVisibility(supportedPermissions));
        rowsBinding.panRow.setVisibility(PermissionVisibility.speakerVisibility(supportedPermissions));
        View timeRow = rowsBinding.timeRow;
        timeRow.setVisibility(PermissionVisibility.compoundVisibility(supportedPermissions));
        rowsBinding.storageRow.setVisibility(PermissionVisibility.rotateImageVisibility(supportedPermissions));

        // These calls run after the permission-based ones. For zoomRow, speakerRow, privacyRow,
        // alarmRow and timeRow, the device-capability result therefore replaces the value set
        // above and is the one left on screen.
        zoomRow.setVisibility(PermissionVisibility.cameraSettingCapabilityVisibility(getDevice().getCapabilities()));
        speakerRow.setVisibility(PermissionVisibility.cameraSettingCapabilityVisibility(getDevice().getCapabilities()));
        privacyRow.setVisibility(PermissionVisibility.cameraSettingCapabilityVisibility(getDevice().getCapabilities()));
        alarmRow.setVisibility(PermissionVisibility.autoLockAuthCapabilityVisibility(getDevice().getCapabilities()));
        timeRow.setVisibility(PermissionVisibility.compoundCapabilityVisibility(getDevice().getCapabilities()));

        String[] shareSettings = getShare().getPermission();
        // 'view' and then 'timeline' are appended through nonDuplicatedAdd only when three things
        // hold: the share's permission array contains the string, its supported permission array
        // does too, and selectedPermissions still lacks it.
        if (CollectionUtils.contains("view", shareSettings)
                && CollectionUtils.contains("view", getShare().getSupportedPermission())
                && !selectedPermissions.contains("view")) {
            NonDuplicatedAddKt.nonDuplicatedAdd(selectedPermissions, "view");
        }
        if (CollectionUtils.contains("timeline", shareSettings)
                && CollectionUtils.contains("timeline", getShare().getSupportedPermission())
                && !selectedPermissions.contains("timeline")) {
            NonDuplicatedAddKt.nonDuplicatedAdd(selectedPermissions, "timeline");
        }

        // Repeats the same three-way choice, using the list as it stands after the additions
        // above.
        if (selectedPermissions.contains("timeline") && selectedPermissions.contains("view")) {
            SettingsScreenBinding checkBinding = binding;
            if (checkBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            checkBinding.resetButton.setChecked(true);
        } else if (selectedPermissions.contains("view")) {
            SettingsScreenBinding checkBinding = binding;
            if (checkBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            checkBinding.closeButton.setChecked(true);
        } else {
            SettingsScreenBinding checkBinding = binding;
            if (checkBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            checkBinding.saveButton.setChecked(true);
        }

        SettingsScreenBinding binding2 = binding;
        if (binding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }

        // From here, each switch's checked state mirrors whether one string is in the share's
        // permission array. For example, 'share' drives switchMic and 'change_permission' drives
        // switchLed.
        boolean share = CollectionUtils.contains("share", shareSettings);
        binding2.switchMic.setChecked(share);

        boolean changePermission = CollectionUtils.contains("change_permission", shareSettings);
        binding2.switchLed.setChecked(changePermission);

        String[] deviceCapabilities = getDevice().getCapabilities();
        // switchVibrate is updated only when the device's capabilities include 'speaker'.
        // Otherwise this method leaves its checked state untouched.
        if (CollectionUtils.contains("speaker", deviceCapabilities)) {
            boolean talkback = CollectionUtils.contains("talkback", shareSettings);
            binding2.switchVibrate.setChecked(talkback);
        }

        boolean viewClips = CollectionUtils.contains("view_clips", shareSettings);
        binding2.switchNight.setChecked(viewClips);

        // switchSound and switchTimestamp are set only for devices with the 'camera' capability.
        // switchTimestamp needs both 'create_clips' and 'delete_clips', so a share holding only
        // 'create_clips' leaves it unchecked.
        if (CollectionUtils.contains("camera", getDevice().getCapabilities())) {
            boolean download = CollectionUtils.contains("download", shareSettings);
            binding2.switchSound.setChecked(download);

            boolean clips = CollectionUtils.contains("create_clips", shareSettings)
                    && CollectionUtils.contains("delete_clips", shareSettings);
            binding2.switchTimestamp.setChecked(clips);
        }

        boolean deviceSetting = CollectionUtils.contains("device_setting", shareSettings);
        binding2.switchMotion.setChecked(deviceSetting);

        boolean eventDetection = CollectionUtils.contains("event_detection", shareSettings);
        binding2.switchRecord.setChecked(eventDetection);

        boolean analyzeSetting = CollectionUtils.contains("analyze_setting", shareSettings);
        binding2.switchHdr.setChecked(analyzeSetting);

        boolean deleteMedia = CollectionUtils.contains("delete_media", shareSettings);
        binding2.switchNotify.setChecked(deleteMedia);

        boolean location = CollectionUtils.contains("location", shareSettings);
        binding2.switchPrivacy.setChecked(location);

        boolean viewContract = CollectionUtils.contains("view_contract", shareSettings);
        binding2.switchAlarm.setChecked(viewContract);

        // switchGps is set only when the device lists the 'ptz' capability, and it then follows
        // the share's 'ptz' permission.
        if (CollectionUtils.contains("ptz", getDevice().getCapabilities())) {
            boolean ptz = CollectionUtils.contains("ptz", shareSettings);
            binding2.switchGps.setChecked(ptz);
        }

        boolean pos = CollectionUtils.contains("pos", shareSettings);
        binding2.switchAutoPlay.setChecked(pos);
    }

    /**
     * Casts the value held by deviceArgs, loaded by the index-0 SelfPermissionArgLoader, to
     * Device. getShare does the same with shareArgs and Share.
     */
    public final Device getDevice() {
        return (Device) deviceArgs.getValue();
    }

    public final Share getShare() {
        return (Share) shareArgs.getValue();
    }
}
