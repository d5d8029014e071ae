/*
 * Fragment with pan, tilt and zoom controls for the device whose id arrives as ARG_DEVICE_ID.
 * onViewCreated wires eight step buttons, two zoom-step buttons, the zoom seek bar and a preset
 * save button, and observes PtzViewModel's LiveData for the view's lifetime. applyPtzStatus copies
 * a fetched PTZStatus into the shared PtzControlViewModel state, the labels and the button
 * enablement. sendPtzCommand reads currentPan and currentTilt back from that state, together with
 * the seek bar's zoom, and hands them to moveCamera. The binding is valid only between
 * onCreateView and onDestroyView, and startChangeRunnable exists only after onViewCreated has
 * found a device id.
 */
package com.pelvavio.safieviewer.screen.camera.toolbox.ptz;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.navigation.compose.k_2;

import app.devicedetail.ViewModelOwnerProvider;
import app.devicesettings.tags.ViewModelLazyFactory;
import app.binding.PlaybackControllerBinding;
import app.ptz.CallbackWrapper;
import app.ptz.PtzViewModel;
import app.ptz3.PtzControlViewModel;
import app.ptz3.PtzFragmentCallback;
import app.ptz3.PtzSeekBarListener;
import app.ptz3.PtzStepClickListener;
import app.ptz3.PtzZoomStepListener;
import app.remoteconfig.CallbackDispatcher;
import app.runtime.MultiTaskRunnable;
import app.share3.ClickDispatcher;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.PTZStatus;

import stdlib.Intrinsics;
import stdlib.LazyKt;

import java.lang.reflect.InvocationTargetException;

import kotlin.Lazy;
import core.LazyThreadSafetyMode;

public final class PTZControlFragment extends b0_2 {
    /**
     * Non-null only from onCreateView until onDestroyView; each use goes through checkNotNull and
     * throws outside that window.
     */
    public PlaybackControllerBinding binding;
    /**
     * Main-thread handler; applyPtzStatus asks this handler, and only this one, whether
     * startChangeRunnable is queued.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both lazies use LazyThreadSafetyMode.NONE, so they are unsynchronized and should be first
     * read on one thread, normally the main thread.
     */
    public final Lazy viewModelLazy;
    /**
     * Created in onViewCreated with the device id. It stays unset when onViewCreated returns
     * early, and applyPtzStatus then throws on it.
     */
    public MultiTaskRunnable startChangeRunnable;
    public final Lazy stateLazy;
    public static final int INITIAL_INDEX = 0;

    public PTZControlFragment() {
        // Only the lazy holders are made here; each view model is fetched on the first
        // getViewModel or getState call.
        ViewModelOwnerProvider viewModelOwner = new ViewModelOwnerProvider(24, this);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.viewModelLazy = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelLazyFactory(this, viewModelOwner, 5));
        this.stateLazy = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelLazyFactory(this, new ViewModelOwnerProvider(25, this), 6));
    }

    /**
     * Copies the fetched PTZStatus into the state and the UI, but only while startChangeRunnable
     * is not queued on the main handler. While it is queued, fetched values never overwrite
     * state.currentPan or state.currentTilt.
     */
    public static final void applyPtzStatus(PTZControlFragment pTZControlFragment) {
        Handler handler = pTZControlFragment.handler;
        MultiTaskRunnable runnable = pTZControlFragment.startChangeRunnable;
        // Throws the uninitialized-property exception when onViewCreated has not set the runnable,
        // e.g. for a fragment started without ARG_DEVICE_ID.
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startChangeRunnable");
            throw null;
        }
        boolean z = false;
        boolean hasCallbacks;
        // Below API 29 Handler.hasCallbacks is called by reflection.
        if (Build.VERSION.SDK_INT >= 29) {
            hasCallbacks = handler.hasCallbacks(runnable);
        } else {
            try {
                // An exception thrown inside hasCallbacks is unwrapped and rethrown as itself,
                // while a missing or inaccessible method becomes UnsupportedOperationException.
                hasCallbacks = (Boolean) Handler.class.getMethod("hasCallbacks", Runnable.class).invoke(handler, runnable);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException | NoSuchMethodException | NullPointerException e) {
                throw new UnsupportedOperationException("Failed to call Handler.hasCallbacks(), but there is no safe failure mode for this method. Raising exception.",
                        e);
            }
        }
        // While the runnable is queued the whole update is skipped, so the seek bar also keeps the
        // user's zoom value.
        if (!hasCallbacks) {
            // With no fetched status yet, nothing changes. Pan, tilt and zoom are each applied
            // only when non-null, so a status carrying only zoom leaves pan and tilt as they were.
            PTZStatus pTZStatus = (PTZStatus) pTZControlFragment.getViewModel().fetchState.getValue();
            if (pTZStatus != null) {

                Number pan = pTZStatus.getPan();
                // The pan value is mirrored through mirrorIfRotated before display. sendPtzCommand
                // applies the same call before sending, so state.currentPan holds the value as shown.
                if (pan != null) {
                    // state.currentPan receives the int that u3_2.S gives for the mirrored value,
                    // and the label shows that same int.
                    int round = u3_2.S(pTZControlFragment.getViewModel().mirrorIfRotated(pan.floatValue()));
                    pTZControlFragment.getState().state.currentPan = round;
                    PlaybackControllerBinding playbackControllerBinding = pTZControlFragment.binding;
                    Intrinsics.checkNotNull(playbackControllerBinding);
                    playbackControllerBinding.timeText.setText(pTZControlFragment.getString(R.string.camera_footer_home_ptz_pan_value, Integer.valueOf(round)));
                    // closeButton and lockButton need pan below 100, while pauseButton and
                    // muteButton need pan above 0. Pan 0 disables pause and mute, pan 100 disables
                    // close and lock, and pan 50 enables all four.
                    boolean z2 = pTZControlFragment.getState().state.currentPan < 100;
                    PlaybackControllerBinding playbackControllerBinding2 = pTZControlFragment.binding;
                    Intrinsics.checkNotNull(playbackControllerBinding2);
                    playbackControllerBinding2.closeButton.setEnabled(z2);
                    PlaybackControllerBinding playbackControllerBinding3 = pTZControlFragment.binding;
                    Intrinsics.checkNotNull(playbackControllerBinding3);
                    playbackControllerBinding3.lockButton.setEnabled(z2);
                    boolean z3 = pTZControlFragment.getState().state.currentPan > 0;
                    PlaybackControllerBinding playbackControllerBinding4 = pTZControlFragment.binding;
                    Intrinsics.checkNotNull(playbackControllerBinding4);
                    playbackControllerBinding4.pauseButton.setEnabled(z3);
                    PlaybackControllerBinding playbackControllerBinding5 = pTZControlFragment.binding;
                    Intrinsics.checkNotNull(playbackControllerBinding5);
                    playbackControllerBinding5.muteButton.setEnabled(z3);
                }
                Number tilt = pTZStatus.getTilt();
                if (tilt != null) {
                    // Tilt takes the same mirroring as pan before it is stored and shown in
                    // dateText.
                    int round2 = u3_2.S(pTZControlFragment.getViewModel().mirrorIfRotated(tilt.floatValue()));
                    pTZControlFragment.getState().state.currentTilt = round2;
                    PlaybackControllerBinding playbackControllerBinding6 = pTZControlFragment.binding;
                    Intrinsics.checkNotNull(playbackControllerBinding6);
                    playbackControllerBinding6.dateText.setText(pTZControlFragment.getString(R.string.camera_footer_home_ptz_tilt_value, Integer.valueOf(round2)));
                    // shareButton and captureButton need tilt below 100; e.g. tilt 100 disables
                    // both.
                    boolean z4 = pTZControlFragment.getState().state.currentTilt < 100;
                    PlaybackControllerBinding playbackControllerBinding7 = pTZControlFragment.binding;
                    Intrinsics.checkNotNull(playbackControllerBinding7);
                    playbackControllerBinding7.shareButton.setEnabled(z4);
                    PlaybackControllerBinding playbackControllerBinding8 = pTZControlFragment.binding;
                    Intrinsics.checkNotNull(playbackControllerBinding8);
                    playbackControllerBinding8.captureButton.setEnabled(z4);
                    // z starts false and is set only here, so backButton and forwardButton stay
                    // disabled for tilt 0 or below.
                    if (pTZControlFragment.getState().state.currentTilt > 0) {
                        z = true;
                    }
                    PlaybackControllerBinding playbackControllerBinding9 = pTZControlFragment.binding;
                    Intrinsics.checkNotNull(playbackControllerBinding9);
                    playbackControllerBinding9.backButton.setEnabled(z);
                    PlaybackControllerBinding playbackControllerBinding10 = pTZControlFragment.binding;
                    Intrinsics.checkNotNull(playbackControllerBinding10);
                    playbackControllerBinding10.forwardButton.setEnabled(z);
                }
                Number zoom = pTZStatus.getZoom();
                if (zoom != null) {
                    PlaybackControllerBinding playbackControllerBinding11 = pTZControlFragment.binding;
                    Intrinsics.checkNotNull(playbackControllerBinding11);
                    // Zoom skips mirrorIfRotated and goes straight to the seek bar; a changed
                    // progress also reaches its change listener, with fromUser false.
                    playbackControllerBinding11.seekBar.setProgress(u3_2.S(zoom.floatValue()));
                }
            }
        }
    }

    /**
     * Holder of state.currentPan and state.currentTilt, written by applyPtzStatus and read by
     * sendPtzCommand.
     */
    public final PtzControlViewModel getState() {
        return (PtzControlViewModel) this.stateLazy.getValue();
    }

    public final PtzViewModel getViewModel() {
        return (PtzViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // attachToParent is false, so the root is returned and the fragment framework attaches it.
        this.binding = (PlaybackControllerBinding) n_2.inflateInternal(layoutInflater, R.layout.fragment_ptz_control, viewGroup, false, null);
        Intrinsics.checkNotNull(this.binding);
        View root = this.binding.mRoot;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onDestroyView() {
        // After this, binding is null and every checkNotNull on it throws.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        // A missing context, missing arguments or missing ARG_DEVICE_ID each return before
        // anything is wired, leaving every button without a listener and startChangeRunnable
        // unset.
        Context context = getContext();
        if (context == null) {
            return;
        }
        BaseBundle bundle2 = getArguments();
        if (bundle2 == null) {
            return;
        }
        String string = bundle2.getString("ARG_DEVICE_ID");
        if (string == null) {
            return;
        }
        // Carries the device id; this is the instance applyPtzStatus looks up on handler.
        this.startChangeRunnable = new MultiTaskRunnable(this, 5, string);
        PtzSeekBarListener ptzSeekBarListener = new PtzSeekBarListener(this);
        PlaybackControllerBinding playbackControllerBinding = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding);
        playbackControllerBinding.seekBar.setOnSeekBarChangeListener(ptzSeekBarListener);
        PlaybackControllerBinding playbackControllerBinding2 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding2);
        PlaybackControllerBinding playbackControllerBinding3 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding3);
        // The zoom label starts from the seek bar's current progress, before any fetched status
        // arrives.
        playbackControllerBinding2.nameText.setText(getString(R.string.camera_ptz_zoom_rate, Integer.valueOf(playbackControllerBinding3.seekBar.getProgress())));
        PlaybackControllerBinding playbackControllerBinding4 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding4);
        // The two zoom-step buttons share one listener class, told apart by 0 and 1.
        playbackControllerBinding4.zoomButton.setOnClickListener(new PtzZoomStepListener(this, 0));
        PlaybackControllerBinding playbackControllerBinding5 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding5);
        playbackControllerBinding5.speedButton.setOnClickListener(new PtzZoomStepListener(this, 1));
        PlaybackControllerBinding playbackControllerBinding6 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding6);
        // Step buttons take indexes 0 to 7 with the device id, and applyPtzStatus toggles them in
        // the same pairs. Indexes 0 and 1 (pause, mute) need pan above 0, 2 and 3 (share, capture)
        // need tilt below 100, 4 and 5 (close, lock) need pan below 100, and 6 and 7 (back,
        // forward) need tilt above 0.
        playbackControllerBinding6.pauseButton.setOnClickListener(new PtzStepClickListener(this, string, 0));
        PlaybackControllerBinding playbackControllerBinding7 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding7);
        playbackControllerBinding7.muteButton.setOnClickListener(new PtzStepClickListener(this, string, 1));
        PlaybackControllerBinding playbackControllerBinding8 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding8);
        playbackControllerBinding8.shareButton.setOnClickListener(new PtzStepClickListener(this, string, 2));
        PlaybackControllerBinding playbackControllerBinding9 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding9);
        playbackControllerBinding9.captureButton.setOnClickListener(new PtzStepClickListener(this, string, 3));
        PlaybackControllerBinding playbackControllerBinding10 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding10);
        playbackControllerBinding10.closeButton.setOnClickListener(new PtzStepClickListener(this, string, 4));
        PlaybackControllerBinding playbackControllerBinding11 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding11);
        playbackControllerBinding11.lockButton.setOnClickListener(new PtzStepClickListener(this, string, 5));
        PlaybackControllerBinding playbackControllerBinding12 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding12);
        playbackControllerBinding12.backButton.setOnClickListener(new PtzStepClickListener(this, string, 6));
        PlaybackControllerBinding playbackControllerBinding13 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding13);
        playbackControllerBinding13.forwardButton.setOnClickListener(new PtzStepClickListener(this, string, 7));
        PlaybackControllerBinding playbackControllerBinding14 = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding14);
        playbackControllerBinding14.saveButton.setOnClickListener(new ClickDispatcher(12, this));
        // This listener and the observers below are tied to the view lifecycle, so they stop once
        // onDestroyView clears binding.
        // The register-preset dialog is shown in this fragment's child manager (ClickDispatcher
        // case 12), so its result arrives there.
        getChildFragmentManager().setFragmentResultListener("REQUEST_KEY_ON_CLICK_PTZ_REGISTER_PRESET", getViewLifecycleOwner(), new CallbackDispatcher(this, 5, string));
        // All four observers use the view lifecycle owner; the invalidToken handler gets the
        // context rather than this fragment.
        getViewModel().presets.observe(getViewLifecycleOwner(), new CallbackWrapper(1, new PtzFragmentCallback(this, 0)));
        getViewModel().fetchState.observe(getViewLifecycleOwner(), new CallbackWrapper(1, new PtzFragmentCallback(this, 1)));
        getViewModel().invalidToken.observe(getViewLifecycleOwner(), new CallbackWrapper(1, new k_2(context, 26)));
        getViewModel()._camera.observe(getViewLifecycleOwner(), new CallbackWrapper(1, new PtzFragmentCallback(this, 2)));
    }

    public final void sendPtzCommand(String str) {
        // currentPan and currentTilt are ints widened to float, and zoom comes from the seek bar's
        // progress without mirroring. This throws once binding is null after onDestroyView, and
        // str goes unchanged to moveCamera as its first argument.
        float mirrorIfRotated = getViewModel().mirrorIfRotated(getState().state.currentPan);
        float mirrorIfRotated2 = getViewModel().mirrorIfRotated((float) getState().state.currentTilt);
        PlaybackControllerBinding playbackControllerBinding = this.binding;
        Intrinsics.checkNotNull(playbackControllerBinding);
        getViewModel().moveCamera(str, mirrorIfRotated, mirrorIfRotated2, (float) playbackControllerBinding.seekBar.getProgress());
    }
}
