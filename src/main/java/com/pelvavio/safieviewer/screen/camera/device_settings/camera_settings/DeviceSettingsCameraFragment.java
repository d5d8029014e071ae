/*
 * Drives the camera settings screen for one device: it inflates a scrolling layout, wires every
 * switch, choice group, seek bar and button to shared listener classes that call back into this
 * fragment, and renders results published by a shared DeviceSettingViewModel. The view model,
 * device and analytics manager are lazy, so nothing is created until a getter is first called.
 * onViewCreated hides the root, loads the device into the view model, starts the camera-settings
 * fetch in the view model scope, then registers listeners and observers. J swaps six result
 * streams for fresh ones and drops the binding, so the next onViewCreated observes empty streams.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.compose.k_2;
import androidx.navigation.compose.l_2;

import app.camera.DialogResultKeys;
import app.camera.ViewModelFactory;

import app.ui.callbacks.LiveDataObserver;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.model.DeviceCamera;

import app.devicedetail.ViewModelOwnerProvider;

import app.devicesettings.BrightnessSeekListener;
import app.devicesettings.CameraSettingsChoiceListener;
import app.devicesettings.CameraSettingsClickListener;
import app.devicesettings.CameraSettingsHelpers;
import app.devicesettings.CameraSettingsToggleListener;
import app.devicesettings.DetectionStateObserver;
import app.devicesettings.DeviceSettingsObserver;
import app.devicesettings.DeviceSettingViewModel;
import app.devicesettings.EventDialogObserver;
import app.devicesettings.FetchCameraSettingsCoroutine;
import app.devicesettings.FragmentEventObserver;
import app.devicesettings.ImageRotationToggleListener;
import app.devicesettings.MicVolumeSeekListener;
import app.devicesettings.SpeakerVolumeSeekListener;

import ei.CoroutineLauncher;

import hc.LazyFactory;

import java.io.Serializable;

import app.startup.DependencyProvider;

import sb.ActionBarController;

import app.binding.ScrollBodyBindingBase;

import kotlin.Lazy;
import yj.LazyFacade;
import yj.LazyThreadSafetyMode;

import app.share3.ClickDispatcher;

/**
 * Implements Serializable, so the instance itself can be stored wherever a Serializable value is
 * accepted.
 */
public final class DeviceSettingsCameraFragment extends b0_2 implements Serializable {
    public static final DialogResultKeys Companion;
    /**
     * Assigned in onCreateView and set to null in J; onViewCreated reads it without null checks,
     * so it is only valid between those two calls.
     */
    public ScrollBodyBindingBase binding;
    public int currentIndex;
    public final LazyFacade device$delegate;
    /**
     * Reset to false each time onViewCreated runs, right after the settings fetch is launched.
     */
    public boolean isLoading;
    public DeviceCamera deviceCamera;
    /**
     * Resolved with the NONE mode, unlike the analytics manager, which uses SYNCHRONIZED.
     */
    public final Lazy viewModel$delegate;
    public final Lazy analyticsManager$delegate;

    static {
        Companion = new DialogResultKeys(14, 0);
    }

    /**
     * Only builds the lazy holders; the device, view model and analytics manager are each resolved
     * on the first call to their getter, not here.
     */
    public DeviceSettingsCameraFragment() {

        super();
        final l_2 deviceInitializer = new l_2(6, this);
        this.device$delegate = new LazyFacade(deviceInitializer);
        final ViewModelOwnerProvider viewmodelownerprovider = new ViewModelOwnerProvider(2, this);
        // The factory is given this fragment plus an owner provider, which together decide which
        // owner the DeviceSettingViewModel is scoped to.
        final ViewModelFactory viewmodelfactory = new ViewModelFactory(this, viewmodelownerprovider, null, 13);
        this.viewModel$delegate = LazyFactory.create(LazyThreadSafetyMode.NONE, viewmodelfactory);
        final DependencyProvider dependencyprovider = new DependencyProvider(this, null, 20);
        this.analyticsManager$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, dependencyprovider);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutinflater, final ViewGroup viewgroup, final Bundle bundle) {
        // attachToRoot is false, so the returned root is left for the host to attach to the
        // container.
        final ScrollBodyBindingBase scrollbodybindingbase = (ScrollBodyBindingBase) n_2.inflateInternal(layoutinflater,
                com.pelvavio.safieviewer.R.layout.fragment_device_settings_camera, viewgroup, false, null);
        this.binding = scrollbodybindingbase;
        final View root = scrollbodybindingbase.e;
        return root;
    }

    @Override
    public final void J() {
        m0 = true;
        // Replace the result streams so that a new view does not receive old results.
        final DeviceSettingViewModel deviceSettingsViewModel = getViewModel();
        // Each assignment replaces the instance itself rather than clearing its value; observers
        // of the old view stay on the old instances.
        deviceSettingsViewModel.deviceResult = new androidx.lifecycle.d0_2();
        deviceSettingsViewModel.cameraResult = new androidx.lifecycle.d0_2();
        deviceSettingsViewModel.settingResult = new androidx.lifecycle.d0_2();
        deviceSettingsViewModel.removeResult = new androidx.lifecycle.d0_2();
        deviceSettingsViewModel.notificationResult = new androidx.lifecycle.d0_2();
        deviceSettingsViewModel.notificationSettingResult = new androidx.lifecycle.d0_2();
        // Dropped after the streams are reset; any listener or observer that reads the binding
        // after this point would get null.
        this.binding = null;
    }

    @Override
    public final void T() {
        m0 = true;
        final FragmentActivity activity = this.l();
        final a_2 appCompatActivity;
        // An activity of any other type leaves the action bar untouched.
        if (activity instanceof a_2) {
            appCompatActivity = (a_2) activity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            // C() may return null, in which case no title is set.
            final ActionBarController actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.show();
                // Shown and retitled on every T call, so returning to this screen restores the
                // title.
                actionBar.setTitle(com.pelvavio.safieviewer.R.string.camera_footer_device_info_camera_setting);
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // Without a context, nothing is wired: no fetch starts and no listener or observer is
        // registered.
        final Context context = this.n();
        if (context == null) {
            return;
        }
        final ScrollBodyBindingBase scrollbodybindingbase = this.binding;
        // 8 is View.GONE, so the whole settings body stays hidden from this point until something
        // later makes it visible.
        scrollbodybindingbase.e.setVisibility(8);
        // loadDevice runs before requireDeviceId, and both use the same view model; the "deviceId"
        // key is then passed into the fetch coroutine.
        getViewModel().loadDevice(getDevice());
        final DeviceSettingViewModel deviceSettingsViewModel = getViewModel();
        final String string = CameraSettingsHelpers.requireDeviceId(this, deviceSettingsViewModel, "deviceId");
        final FetchCameraSettingsCoroutine fetchCameraSettingsCoroutine = new FetchCameraSettingsCoroutine(deviceSettingsViewModel, string, null);
        // Launched in viewModelScope, so the fetch is tied to the view model and not to this view;
        // each onViewCreated call starts another fetch.
        CoroutineLauncher.launch(deviceSettingsViewModel.viewModelScope, null, 0, fetchCameraSettingsCoroutine, 3);
        this.isLoading = false;
        final ScrollBodyBindingBase scrollbodybindingbase2 = this.binding;
        scrollbodybindingbase2.headerContainer.titleView.setTextColor(context.getColor(com.pelvavio.safieviewer.R.color.theme_color_dynamic));
        final ScrollBodyBindingBase scrollbodybindingbase3 = this.binding;
        // The second argument picks the setting a switch controls; across the
        // CameraSettingsToggleListener calls below, each index from 0 to 11 appears exactly once.
        scrollbodybindingbase3.secondaryButton.toggleSwitch.setOnCheckedChangeListener(new CameraSettingsToggleListener(this, 0));
        final ScrollBodyBindingBase scrollbodybindingbase4 = this.binding;
        scrollbodybindingbase4.bodyToggle.toggleSwitch.setOnCheckedChangeListener(new CameraSettingsToggleListener(this, 7));
        final ScrollBodyBindingBase scrollbodybindingbase5 = this.binding;
        scrollbodybindingbase5.tertiaryButton.toggleSwitch.setOnCheckedChangeListener(new CameraSettingsToggleListener(this, 9));
        final ScrollBodyBindingBase scrollbodybindingbase6 = this.binding;
        // CameraSettingsChoiceListener uses indices 0 to 4 below, each once, and
        // ImageRotationToggleListener uses 0 and 1.
        scrollbodybindingbase6.sideValue.toggleGroup.addOnButtonCheckedListener(new CameraSettingsChoiceListener(this, 3));
        final ScrollBodyBindingBase scrollbodybindingbase7 = this.binding;
        scrollbodybindingbase7.optionRowAlt.innerGroup.addOnButtonCheckedListener(new CameraSettingsChoiceListener(this, 4));
        final ScrollBodyBindingBase scrollbodybindingbase8 = this.binding;
        scrollbodybindingbase8.bottomAction.toggleSwitch.setOnCheckedChangeListener(new CameraSettingsToggleListener(this, 10));
        final ScrollBodyBindingBase scrollbodybindingbase9 = this.binding;
        scrollbodybindingbase9.sideLabel.toggleGroup.addOnButtonCheckedListener(new ImageRotationToggleListener(this, context, 0));
        final ScrollBodyBindingBase scrollbodybindingbase10 = this.binding;
        scrollbodybindingbase10.footerText.toggleGroup.addOnButtonCheckedListener(new ImageRotationToggleListener(this, context, 1));
        final ScrollBodyBindingBase scrollbodybindingbase11 = this.binding;
        scrollbodybindingbase11.statusCard.btnSubmit.setOnClickListener(new ClickDispatcher(7, this));
        final ScrollBodyBindingBase scrollbodybindingbase12 = this.binding;
        // Speaker, mic and brightness bars all get a range of 0 to 100 before their listeners are
        // attached.
        scrollbodybindingbase12.bodyIcon.seekBar.setMax(100);
        final ScrollBodyBindingBase scrollbodybindingbase13 = this.binding;
        scrollbodybindingbase13.bodyIcon.seekBar.setOnSeekBarChangeListener(new SpeakerVolumeSeekListener(this));
        final ScrollBodyBindingBase scrollbodybindingbase14 = this.binding;
        scrollbodybindingbase14.summaryIcon.seekBar.setMax(100);
        final ScrollBodyBindingBase scrollbodybindingbase15 = this.binding;
        scrollbodybindingbase15.summaryIcon.seekBar.setOnSeekBarChangeListener(new MicVolumeSeekListener(this));
        final ScrollBodyBindingBase scrollbodybindingbase16 = this.binding;
        scrollbodybindingbase16.bodyAction.toggleSwitch.setOnCheckedChangeListener(new CameraSettingsToggleListener(this, 11));
        final ScrollBodyBindingBase scrollbodybindingbase17 = this.binding;
        scrollbodybindingbase17.summaryButton.toggleSwitch.setOnCheckedChangeListener(new CameraSettingsToggleListener(this, 1));
        final ScrollBodyBindingBase scrollbodybindingbase18 = this.binding;
        scrollbodybindingbase18.optionRow.innerGroup.addOnButtonCheckedListener(new CameraSettingsChoiceListener(this, 0));
        final ScrollBodyBindingBase scrollbodybindingbase19 = this.binding;
        scrollbodybindingbase19.hintButton.toggleSwitch.setOnCheckedChangeListener(new CameraSettingsToggleListener(this, 2));
        final ScrollBodyBindingBase scrollbodybindingbase20 = this.binding;
        scrollbodybindingbase20.detailRow.innerGroup.addOnButtonCheckedListener(new CameraSettingsChoiceListener(this, 1));
        final ScrollBodyBindingBase scrollbodybindingbase21 = this.binding;
        scrollbodybindingbase21.toggleButton.toggleSwitch.setOnCheckedChangeListener(new CameraSettingsToggleListener(this, 3));
        final ScrollBodyBindingBase scrollbodybindingbase22 = this.binding;
        scrollbodybindingbase22.bodyButton.toggleSwitch.setOnCheckedChangeListener(new CameraSettingsToggleListener(this, 4));
        final ScrollBodyBindingBase scrollbodybindingbase23 = this.binding;
        scrollbodybindingbase23.primaryButton.toggleSwitch.setOnCheckedChangeListener(new CameraSettingsToggleListener(this, 5));
        final ScrollBodyBindingBase scrollbodybindingbase24 = this.binding;
        scrollbodybindingbase24.headerTitle.seekBar.setMax(100);
        final ScrollBodyBindingBase scrollbodybindingbase25 = this.binding;
        scrollbodybindingbase25.headerTitle.seekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        final ScrollBodyBindingBase scrollbodybindingbase26 = this.binding;
        // CameraSettingsClickListener is built with indices 0, 1 and 3 plus one call with the
        // arguments swapped (context first), which is a separate constructor.
        scrollbodybindingbase26.bodyCard.btnSubmit.setOnClickListener(new CameraSettingsClickListener(this, context, 0));
        final ScrollBodyBindingBase scrollbodybindingbase27 = this.binding;
        scrollbodybindingbase27.detailLabel.toggleGroup.addOnButtonCheckedListener(new CameraSettingsChoiceListener(this, 2));
        final ScrollBodyBindingBase scrollbodybindingbase28 = this.binding;
        scrollbodybindingbase28.detailButton.toggleSwitch.setOnCheckedChangeListener(new CameraSettingsToggleListener(this, 6));
        final ScrollBodyBindingBase scrollbodybindingbase29 = this.binding;
        scrollbodybindingbase29.headerContainer.e.setOnClickListener(new CameraSettingsClickListener(this, context, 1));
        final ScrollBodyBindingBase scrollbodybindingbase30 = this.binding;
        scrollbodybindingbase30.detailList.e.setOnClickListener(new CameraSettingsClickListener(context, this));
        final ScrollBodyBindingBase scrollbodybindingbase31 = this.binding;
        scrollbodybindingbase31.contentList.e.setOnClickListener(new CameraSettingsClickListener(this, context, 3));
        final ScrollBodyBindingBase scrollbodybindingbase32 = this.binding;
        scrollbodybindingbase32.bottomButton.toggleSwitch.setOnCheckedChangeListener(new CameraSettingsToggleListener(this, 8));
        // Every observer below is bound to the owner from v(), so registrations end with that
        // owner instead of piling up across views.
        this.getViewModel().errorMessage.observe(this.v(), new DeviceSettingsObserver(this, 0));
        final LiveData loadingState = this.getViewModel().loadingState;
        final m1_2 owner = this.v();
        final DetectionStateObserver detectionStateObserver = new DetectionStateObserver(this, 1);
        // Plain observer objects are wrapped in LiveDataObserver before being registered; the
        // others are passed directly.
        loadingState.observe(owner, new LiveDataObserver(13, detectionStateObserver));
        // removeResult is among the six streams J replaces, so each new view observes a fresh
        // instance.
        this.getViewModel().removeResult.observe(this.v(), new DeviceSettingsObserver(this, 1));
        final LiveData deviceResult = this.getViewModel().deviceResult;
        final m1_2 owner2 = this.v();
        final k_2 k_2 = new k_2(context, 1);
        deviceResult.observe(owner2, new LiveDataObserver(13, k_2));
        final LiveData cameraResult = this.getViewModel().cameraResult;
        final m1_2 owner3 = this.v();
        final k_2 k_3 = new k_2(context, 2);
        cameraResult.observe(owner3, new LiveDataObserver(13, k_3));
        // presetResult, rebootResult, messageEvent, errorMessage and loadingState are not replaced
        // in J, so the same instances are observed again by each new view.
        final LiveData presetResult = this.getViewModel().presetResult;
        final m1_2 owner4 = this.v();
        final k_2 k_4 = new k_2(context, 3);
        presetResult.observe(owner4, new LiveDataObserver(13, k_4));
        this.getViewModel().notificationResult.observe(this.v(), new EventDialogObserver(context, 0));
        this.getViewModel().notificationSettingResult.observe(this.v(), new FragmentEventObserver(this, 0, context));
        this.getViewModel().settingResult.observe(this.v(), new EventDialogObserver(context, 1));
        final LiveData messageEvent = this.getViewModel().messageEvent;
        final m1_2 owner5 = this.v();
        final DetectionStateObserver detectionStateObserver2 = new DetectionStateObserver(this, 0);
        messageEvent.observe(owner5, new LiveDataObserver(13, detectionStateObserver2));
        final LiveData rebootResult = this.getViewModel().rebootResult;
        final m1_2 owner6 = this.v();
        final k_2 k_5 = new k_2(context, 4);
        rebootResult.observe(owner6, new LiveDataObserver(13, k_5));
    }

    /**
     * The first call resolves the manager under SYNCHRONIZED locking; later calls return the same
     * instance.
     */
    public final AnalyticsManager getAnalyticsManager() {
        return (AnalyticsManager) this.analyticsManager$delegate.getValue();
    }

    public final Device getDevice() {
        return (Device) this.device$delegate.getValue();
    }

    /**
     * All listeners and observers above reach the view model through this getter, so the first
     * call creates it.
     */
    public final DeviceSettingViewModel getViewModel() {
        return (DeviceSettingViewModel) this.viewModel$delegate.getValue();
    }
}
