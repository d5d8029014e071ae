/*
 * Footer fragment that runs talkback for a camera. The constructor prepares a device reader over
 * the fragment arguments, a countdown timer, lazy talkback and camera view models, an
 * AnalyticsManager, and two result launchers, one for snapshots and one for talkback.
 * onViewCreated wires the help, close, snapshot and toggle buttons, calls setup on the talkback
 * manager with its view model, observes the status, codec and error data, listens for the capture
 * dialog result, and starts a codec fetch for the device. stopTalkback acts only while
 * isTalkbackActive is true and is called from P. J replaces the codec and status holders, tears
 * down the manager and nulls the binding.
 */
package com.pelvavio.safieviewer.screen.camera;

import android.content.Context;
import android.os.BaseBundle;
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
import androidx.lifecycle.MutableLiveData;

import app.binding.TalkbackBinding;

import app.ui2.CameraLambda;

import app.camera.CameraActionClickListener;
import app.camera.CameraActionFunction;
import app.camera.CameraEventHandler;
import app.camera.CameraViewModel;
import app.camera.EventMessageHandler;
import app.camera.FragmentActivityProvider;
import app.camera.FragmentArgsProvider;
import app.camera.HelpLinkClickListener;
import app.camera.SaveScreenCaptureJob;
import app.camera.TalkbackClickListener;
import app.camera.TalkbackCloseSocketJob;
import app.camera.TalkbackCodecFetchJob;
import app.camera.TalkbackViewModel;
import app.camera.ViewModelFactory;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.ActionBarUpdateEvent;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;

import app.startup.DependencyProvider;

import e.c_2;

import ei.c0_2;

import g.k_2;

import hc.i0_2;
import hc.p0_2;

import kk.v_2;

import app.dispatch3.CallbackDispatcher;

import app.ui.callbacks.LiveDataObserver;

import app.support.ResultCallbackHandler;

import app.ui3.CountdownTimer;

import androidx.activity.OnBackPressedDispatcherKt;

import w2.e_2;

import kotlin.Lazy;
import yj.LazyThreadSafetyMode;
import yj.m_2;

public final class CameraTalkbackFragment extends b0_2 {
    public static final String TAG = v_2.a(CameraTalkbackFragment.class).b();

    public final m_2 device;
    public final Lazy cameraViewModel;
    public final Lazy analyticsManager;
    public final Lazy talkbackViewModel;
    public final CountdownTimer timer;
    public final ActivityResultLauncher snapShotLauncher;
    public final ActivityResultLauncher talkbackLauncher;
    public TalkbackBinding binding;
    /**
     * stopTalkback does nothing unless this is true, and it clears the flag first, so repeated
     * calls run the stop steps only once.
     */
    public boolean isTalkbackActive;

    public CameraTalkbackFragment() {
        this.device = new m_2(new FragmentArgsProvider(2, this));
        // Receives this fragment; stopTalkback cancels it when talkback ends.
        this.timer = new CountdownTimer(this);

        // Both view model lazies use mode NONE, with no locking, so their first read must not race
        // between threads.
        this.talkbackViewModel = i0_2.S(LazyThreadSafetyMode.NONE,
                new ViewModelFactory(this,
                        new FragmentActivityProvider(4, this), null, 4));
        this.cameraViewModel = i0_2.S(LazyThreadSafetyMode.NONE,
                new ViewModelFactory(this,
                        new FragmentActivityProvider(3, this), null, 3));

        // SYNCHRONIZED builds the AnalyticsManager once even under concurrent first reads.
        this.analyticsManager = i0_2.S(LazyThreadSafetyMode.SYNCHRONIZED,
                new DependencyProvider(this, null, 13));

        CameraActionFunction callbackMethod = new CameraActionFunction(2, this);
        c_2 userContract = new c_2(0);
        ActivityResultLauncher launcher = this.Z(
                new ResultCallbackHandler(this, callbackMethod, 1), userContract);

        this.snapShotLauncher = launcher;

        // Unlike snapShotLauncher, this launcher passes 0 as the last ResultCallbackHandler
        // argument and wraps CameraActionFunction(1, this).
        callbackMethod = new CameraActionFunction(1, this);
        userContract = new c_2(0);
        launcher = this.Z(
                new ResultCallbackHandler(this, callbackMethod, 0), userContract);
        this.talkbackLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;

        this.binding = (TalkbackBinding)
                n_2.inflateInternal(
                        inflater, R.layout.fragment_talkback, container, false,
                        null);


        TalkbackBinding currentBinding = this.binding;

        View view = currentBinding.getRoot();
        return view;
    }

    @Override
    public final void F(Bundle bundle) {

        super.F(bundle);

        ComponentActivity activity = this.l();
        // With no activity, no back-press callback is registered.
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();

            CameraEventHandler backHandler = new CameraEventHandler(0, this);
            // Tied to this fragment's lifecycle and enabled, so back presses reach
            // CameraEventHandler(0, this) while the fragment allows it.
            OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, backHandler);
        }
    }

    @Override
    public final void J() {
        // super 呼び出し済みとして記録
        m0 = true;
        TalkbackViewModel viewModel = this.getTalkbackViewModel();
        // Replacing the codec and status holders before teardown means the next onViewCreated
        // observes new objects rather than the ones this view used.
        viewModel._codecState = new androidx.lifecycle.d0_2();
        viewModel._statusState = new androidx.lifecycle.d0_2();
        // Pairs with setup in onViewCreated, which runs again when a new view is created.
        this.getTalkbackViewModel().talkbackManager.teardown();
        // Later calls that read binding, such as updateTalkbackButtons, would throw
        // NullPointerException until a new view is inflated.
        this.binding = null;
    }

    @Override
    public final void P() {
        // super 呼び出し済みとして記録
        m0 = true;
        // Ends an active talkback session whenever this callback runs; if none is active,
        // stopTalkback does nothing.
        this.stopTalkback();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context thisContext = this.n();
        // With no context, no listeners or observers are attached and no codec fetch starts.
        if (thisContext == null) {
            return;
        }

        TalkbackBinding currentBinding = this.binding;
        HelpLinkClickListener helpListener = new HelpLinkClickListener(thisContext, 0);
        currentBinding.helpButton.setOnClickListener(helpListener);

        currentBinding = this.binding;
        TalkbackClickListener closeListener = new TalkbackClickListener(this, 0);
        currentBinding.closeButton.setOnClickListener(closeListener);

        if (!this.getDevice().hasSnapShotPermission()) {
            currentBinding = this.binding;
            // 8 is View.GONE; the click listener below is still attached to the hidden button.
            currentBinding.snapshotButton.setVisibility(8);
        }

        currentBinding = this.binding;
        View snapshotButton = currentBinding.snapshotButton;
        snapshotButton.setOnClickListener(new CameraActionClickListener(0, this));

        currentBinding = this.binding;
        TalkbackClickListener toggleListener = new TalkbackClickListener(this, 1);
        currentBinding.talkbackToggleButton.setOnClickListener(toggleListener);

        TalkbackViewModel viewModel = this.getTalkbackViewModel();
        // The view model itself is handed to setup, and J later calls teardown.
        viewModel.talkbackManager.setup(viewModel);

        LiveData statusEvent = this.getTalkbackViewModel()._statusState;
        statusEvent.observe(this.v(), new LiveDataObserver(5, new EventMessageHandler(thisContext, 0)));

        LiveData codecEvent = this.getTalkbackViewModel()._codecState;
        codecEvent.observe(this.v(), new LiveDataObserver(5, new EventMessageHandler(thisContext, 1)));

        LiveData errorEvent = this.getTalkbackViewModel()._errorState;
        // The error observer gets both the context and this fragment.
        errorEvent.observe(this.v(), new LiveDataObserver(5, new CameraLambda(thisContext, 26, this)));


        FragmentManager fragmentResultListener = this.getChildFragmentManager();
        fragmentResultListener.setFragmentResultListener("REQUEST_KEY_CAPTURE_DIALOG_ON_CLICK",
                this.v(), new CallbackDispatcher(10, this));

        TalkbackViewModel codecViewModel = this.getTalkbackViewModel();
        String deviceId = this.getDevice().getDeviceId();
        TalkbackCodecFetchJob constructor = new TalkbackCodecFetchJob(codecViewModel, deviceId, null);
        // The fetch runs in the view model's scope, with the device ID read from the device
        // argument.
        c0_2.I(codecViewModel.scope, null, 0, constructor, 3);

        // Puts the buttons into their start state once the view is wired.
        this.updateTalkbackButtons();
    }

    public final Device getDevice() {
        return (Device) this.device.getValue();
    }

    public final CameraViewModel getCameraViewModel() {
        return (CameraViewModel) this.cameraViewModel.getValue();
    }

    public final TalkbackViewModel getTalkbackViewModel() {
        return (TalkbackViewModel) this.talkbackViewModel.getValue();
    }


    public final void fetchDeviceSerial() {
        Context thisContext = this.n();
        if (thisContext == null) {
            return;
        }

        // A missing bundle gives null and a missing ARG_SERIAL key gives the default; both end up
        // as an empty serial.
        BaseBundle arguments = this.N;
        String serial = "";
        String str;
        if (arguments != null) {
            str = arguments.getString("ARG_SERIAL", "");
        } else {
            str = null;
        }

        String value = str != null ? str : serial;
        // SaveScreenCaptureJob gets the context, this fragment and the resolved serial.
        c0_2.I(e_2.t(this), null, 0,
                new SaveScreenCaptureJob(thisContext, this, value, null), 3);
    }

    public final void showTalkbackEndDialog() {

        Context thisContext = this.n();
        // With no context, no dialog is shown.
        if (thisContext != null) {


            k_2 alertDialogBuilder = new k_2(thisContext);
            String msg = this.getString(R.string.camera_footer_talkback_end);
            alertDialogBuilder.a.f = msg;

            // OK is passed a null listener, so the button carries no extra action.
            alertDialogBuilder.setPositiveButton(R.string.common_ok, null).l();
        }
    }

    public final void stopTalkback() {

        if (this.isTalkbackActive) {

            // The flag is cleared before the other steps, so a second call during them does
            // nothing.
            this.isTalkbackActive = false;
            CameraViewModel cameraModel = this.getCameraViewModel();

            ActionBarUpdateEvent.UpdateShowingState showingState = new ActionBarUpdateEvent.UpdateShowingState(true, true);
            // UpdateShowingState(true, true) is sent to the camera view model's volumeLiveData.
            cameraModel.volumeLiveData.k(showingState);

            TalkbackViewModel talkbackModel = this.getTalkbackViewModel();
            // The socket is closed in the talkback view model's scope, so it does not depend on
            // this view.
            c0_2.I(talkbackModel.scope, null, 0,
                    new TalkbackCloseSocketJob(talkbackModel, null), 3);

            // Stops the countdown so it cannot keep running after talkback ends.
            this.timer.cancel();

            String event = AnalyticsManager.Event.StopTalkback.getString();
            ((AnalyticsManager) this.analyticsManager.getValue()).sendEvent(event);
            // Resets the labels and icons to the start state.
            this.updateTalkbackButtons();
        }
    }

    /**
     * Every call enables help and close, sets the start description and count labels, posts
     * Event(TRUE) to thumbnailStateLiveData and calls postIndex(2); only the toggle icon depends
     * on p0_2.W. binding must be non-null.
     */
    public final void updateTalkbackButtons() {

        Context thisContext = this.n();
        String description;
        boolean isCcv;
        if (thisContext == null) {
            // With no context, the check cannot run, so the default talkback icon is used.
            isCcv = false;
        } else {
            isCcv = p0_2.W(thisContext);
        }

        TalkbackBinding currentBinding;
        if (isCcv) {
            currentBinding = this.binding;
            currentBinding.talkbackToggleButton.setImageResource(R.drawable.ic_btn_talkback_ccv);
        } else {
            currentBinding = this.binding;
            currentBinding.talkbackToggleButton.setImageResource(R.drawable.ic_btn_talkback);
        }

        currentBinding = this.binding;
        currentBinding.helpButton.setEnabled(true);

        currentBinding = this.binding;
        currentBinding.closeButton.setEnabled(true);

        currentBinding = this.binding;
        description = this.getString(R.string.camera_footer_talkback_description_start);
        currentBinding.descriptionText.setText(description);

        currentBinding = this.binding;
        description = this.getString(R.string.camera_footer_talkback_count_start);
        currentBinding.talkbackLabel.setText(description);

        this.getCameraViewModel().thumbnailStateLiveData.k(new Event<>(Boolean.TRUE));
        this.getCameraViewModel().postIndex(2);
    }

}
