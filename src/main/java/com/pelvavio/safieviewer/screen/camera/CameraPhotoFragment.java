/*
 * Footer fragment for still capture on the camera screen. It wires the close, image and back
 * buttons, observes the camera view model's live-mode and camera-state data, and listens on its
 * child fragment manager for the capture dialog result key. captureState remembers which footer is
 * showing, so updateFooterState changes text or sends analytics only when the state actually
 * changes. The binding exists only between onCreateView and J, which nulls it and resets
 * captureState to NONE; every method that reads binding must run inside that window. saveSnapshot
 * starts a PhotoDownloadCoroutine through c0_2.I, but only when a context is available.
 */
package com.pelvavio.safieviewer.screen.camera;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.binding.CoordinatorBindingBase;

import app.camera.CameraActionFunction;
import app.camera.CameraPhotoCallbackHandler;
import app.camera.CameraPhotoClickListener;
import app.camera.CameraViewModel;
import app.camera.CaptureState;
import app.camera.DialogResultKeys;
import app.camera.FetchCameraStateObserver;
import app.camera.FragmentActivityProvider;
import app.camera.FragmentArgsProvider;
import app.camera.PhotoDownloadCoroutine;
import app.camera.ViewModelFactory;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;

import app.startup.DependencyProvider;

import e.c_2;

import ei.c0_2;

import hc.i0_2;

import kk.v_2;

import app.dispatch3.CallbackDispatcher;

import app.ui.callbacks.LiveDataObserver;

import app.support.ResultCallbackHandler;

import androidx.activity.OnBackPressedDispatcherKt;

import w2.e_2;

import kotlin.Lazy;
import yj.LazyThreadSafetyMode;
import yj.m_2;

public final class CameraPhotoFragment extends b0_2 {
    public static final DialogResultKeys Companion = new DialogResultKeys(0, 0);
    public static final String TAG = v_2.a(CameraPhotoFragment.class).b();

    /**
     * Starts as NONE, so the first updateFooterState call always differs from it and draws the
     * footer.
     */
    public CaptureState captureState;
    public final ActivityResultLauncher requestLauncher;
    public final Lazy cameraViewModelLazy;
    /**
     * Lazy with mode NONE uses no locking, so its first read must not race between threads;
     * getCameraViewModel reads this field.
     */
    public final Lazy cameraViewModel;
    /**
     * getDevice reads this value and casts it to Device.
     */
    public final m_2 device;
    public final Lazy analyticsManager;
    public CoordinatorBindingBase binding;



    public CameraPhotoFragment() {
        this.cameraViewModelLazy = i0_2.S(LazyThreadSafetyMode.NONE,
                new ViewModelFactory(this,
                        new FragmentActivityProvider(2, this), null, 2));
        this.cameraViewModel = i0_2.S(LazyThreadSafetyMode.NONE,
                new ViewModelFactory(this,
                        new FragmentActivityProvider(1, this), null, 1));
        this.device = new m_2(new FragmentArgsProvider(1, this));
        // SYNCHRONIZED builds the AnalyticsManager once even if several threads read it first.
        this.analyticsManager = i0_2.S(LazyThreadSafetyMode.SYNCHRONIZED,
                new DependencyProvider(this, null, 12));

        CameraActionFunction callbackMethod = new CameraActionFunction(0, this);
        c_2 userContract = new c_2(0);
        ActivityResultLauncher launcher = this.Z(
                new ResultCallbackHandler(this, callbackMethod, 1), userContract);
        this.requestLauncher = launcher;

        this.captureState = CaptureState.NONE;
    }


    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        ComponentActivity activity = this.l();
        // With no activity, no back-press callback is registered.
        if (activity != null) {

            OnBackPressedDispatcher onBackPressedDispatcher =
                    activity.getOnBackPressedDispatcher();

            CameraPhotoCallbackHandler callbackMethod = new CameraPhotoCallbackHandler(this, 0);
            // Registered with this fragment as the lifecycle owner and enabled, so back presses
            // reach CameraPhotoCallbackHandler only while the fragment's lifecycle allows it, and
            // the callback is removed when the fragment is destroyed.
            OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, callbackMethod);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // attachToParent is false because the fragment framework attaches the returned view to the
        // container itself.
        this.binding = (CoordinatorBindingBase) n_2.inflateInternal(
                inflater, R.layout.fragment_camera_photo, container, false,
                null);
        CoordinatorBindingBase currentBinding = this.binding;

        View view = currentBinding.e;
        return view;
    }

    @Override
    public final void J() {
        // super 呼び出し済みとして記録
        m0 = true;
        // After this, setButtonsEnabled, updateFooterState and onViewCreated would throw
        // NullPointerException on binding until a new view is inflated.
        this.binding = null;
        // Without this reset, a new view whose live mode is unchanged would skip the redraw in
        // updateFooterState, because captureState would still match, and it would keep the
        // layout's default footer text.
        this.captureState = CaptureState.NONE;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CoordinatorBindingBase currentBinding = this.binding;
        currentBinding.closeButton.setOnClickListener(new CameraPhotoClickListener(this, 0));
        currentBinding = this.binding;
        currentBinding.imageView.setOnClickListener(new CameraPhotoClickListener(this, 1));
        currentBinding = this.binding;
        currentBinding.backButton.setOnClickListener(new CameraPhotoClickListener(this, 2));

        LiveData liveData = this.getCameraViewModel().liveModeLiveData;
        liveData.observe(this.v(),
                new LiveDataObserver(4, new CameraPhotoCallbackHandler(this, 1)));

        liveData = this.getCameraViewModel().getCameraStateLiveData();
        liveData.observe(this.v(),
                new LiveDataObserver(4, new FetchCameraStateObserver(this)));

        FragmentManager fragmentResultListener = this.getChildFragmentManager();
        // Results that a dialog posts under this key through the child fragment manager reach
        // CallbackDispatcher(9, this).
        fragmentResultListener.setFragmentResultListener("REQUEST_KEY_CAPTURE_DIALOG_ON_CLICK",
                this.v(), new
                CallbackDispatcher(9, this));


        // Sets the initial footer from the live-mode value. isCals is false, so a live start
        // shows SNAP_SHOT and not SNAP_SHOT_CALS.
        this.updateFooterState(this.isLiveMode(), false);
    }

    public final Device getDevice() {
        return (Device) this.device.getValue();
    }

    public final CameraViewModel getCameraViewModel() {
        return (CameraViewModel) this.cameraViewModel.getValue();
    }

    /**
     * A LiveData with no value yet gives null, which is treated as not live.
     */
    public final boolean isLiveMode() {
        // A LiveData with no value yet yields null, which counts as not live.
        Boolean pairLiveDataValue = (Boolean) this.getCameraViewModel().liveModeLiveData.d();
        return pairLiveDataValue == null ? false : pairLiveDataValue.booleanValue();
    }

    public final void saveSnapshot() {
        // With no context, the method returns before any coroutine is started.
        Context thisContext = this.n();
        if (thisContext == null) {
            return;
        }

        c0_2.I(e_2.t(this.v()), null, 0, new PhotoDownloadCoroutine(this, thisContext, null), 3);
    }

    /**
     * binding must be non-null, so this may run only while the view exists.
     */
    public final void setButtonsEnabled(boolean isEnabled) {
        CoordinatorBindingBase currentBinding = this.binding;
        currentBinding.closeButton.setEnabled(isEnabled);

        currentBinding = this.binding;
        currentBinding.backButton.setEnabled(isEnabled);

        currentBinding = this.binding;
        currentBinding.imageView.setEnabled(isEnabled);
    }

    /**
     * Not live goes to CAPTURE with the title hidden, and isCals is then ignored. Live and
     * CALS goes to SNAP_SHOT_CALS with the title shown. Live alone goes to SNAP_SHOT with
     * the title hidden.
     */
    public final void updateFooterState(boolean isLive, boolean isCals) {
        // The AnalyticsManager is resolved only when an event is actually sent.
        Lazy analytics = this.analyticsManager;
        String description;

        if (!isLive) {
            // Two calls in a row with isLive false: the first sets CAPTURE, updates the text and
            // sends MenuScreenCapture; the second changes nothing and sends nothing.
            if (this.captureState != CaptureState.CAPTURE) {
                CoordinatorBindingBase currentBinding = this.binding;
                description = this.getString(R.string.camera_footer_home_capture_description);
                currentBinding.subtitleText.setText(description);

                currentBinding = this.binding;
                // 8 is View.GONE, which hides the title and frees its space.
                currentBinding.titleText.setVisibility(8);
                this.captureState = CaptureState.CAPTURE;

                String event = AnalyticsManager.Event.MenuScreenCapture.getString();
                ((AnalyticsManager) analytics.getValue()).sendEvent(event);
            }
            return;
        }

        if (isCals) {
            if (this.captureState != CaptureState.SNAP_SHOT_CALS) {
                CoordinatorBindingBase currentBinding = this.binding;
                description = this.getString(R.string.camera_footer_home_snapshot_description);
                currentBinding.subtitleText.setText(description);

                currentBinding = this.binding;
                // 0 is View.VISIBLE.
                currentBinding.titleText.setVisibility(0);
                this.captureState = CaptureState.SNAP_SHOT_CALS;

                // Both snapshot states send MenuSnapShot, so a switch from SNAP_SHOT to
                // SNAP_SHOT_CALS sends a second MenuSnapShot event.
                String event = AnalyticsManager.Event.MenuSnapShot.getString();
                ((AnalyticsManager) analytics.getValue()).sendEvent(event);
            }
            return;
        }

        // This branch is reached only when isLive is true and isCals is false.
        if (this.captureState != CaptureState.SNAP_SHOT) {
            CoordinatorBindingBase currentBinding = this.binding;
            description = this.getString(R.string.camera_footer_home_snapshot_description);
            currentBinding.subtitleText.setText(description);

            currentBinding = this.binding;
            currentBinding.titleText.setVisibility(8);
            this.captureState = CaptureState.SNAP_SHOT;

            String event = AnalyticsManager.Event.MenuSnapShot.getString();
            ((AnalyticsManager) analytics.getValue()).sendEvent(event);
        }
    }

}
