/*
 * Runs a camera's voice-call screen. View setup wires the toolbar buttons, gives the
 * VoiceCallViewModel a freshly built VoiceCallManagerUseCaseImpl, and attaches handlers to the
 * view model's connecting, call-room, error and disconnect states. When the arguments ask for it,
 * view setup also starts a call at once. The device, both view models and the use case sit behind
 * lazy holders, so each is built on first read. The binding exists only from H until J, and every
 * UI helper dereferences it, so they must run inside that window. R hands a call-room fetch to the
 * view model's scope whenever roomPollJob is null, and P clears that job and resets the call.
 */
package com.pelvavio.safieviewer.screen.camera;

import app.support.ResultCallbackHandler;

import kotlinx.coroutines.CoroutineScope;
import al.ScrollEnd;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.m1_2;

import app.camera.CameraActionFunction;
import app.camera.CameraDialogDismissListener;
import app.camera.CameraViewModel;
import app.camera.CameraVoiceCallClickListener;
import app.camera.CameraVoiceCallObserver;
import app.camera.DialogResultKeys;
import app.camera.EventMessageHandler;
import app.camera.FetchCallRoomCoroutine;
import app.camera.FragmentActivityProvider;
import app.camera.HelpLinkClickListener;
import app.camera.SaveScreenCaptureJob;
import app.camera.ViewModelFactory;
import app.camera.VoiceCallArgumentLambda;
import app.camera.VoiceCallButtonClickListener;
import app.camera.VoiceCallViewModel;

import app.ui.callbacks.LiveDataObserver;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerUseCaseImpl;

import e.ActivityResultContract;

import ei.BuildersKt;

import app.dispatch3.CallbackDispatcher;

import app.media.CommonUtils;

import g.AlertDialogBuilder;

import hc.Intrinsics;
import hc.LazyKt;

import kk.JvmClassMapping;

import app.startup.DependencyProvider;

import app.ui2.CameraLambda;

import androidx.activity.OnBackPressedDispatcherKt;

import app.coroutines.DispatcherHolder;
import app.coroutines.ParentJob;

import w2.ViewBindings;

import app.binding.ToolbarBindingBase;

import kotlin.Lazy;
import yj.LazyFacade;
import yj.LazyThreadSafetyMode;

public final class CameraVoiceCallFragment extends b0_2 {

    /**
     * Built from the arguments 1 and 0. The duration picker builds its own instance from 2 and 0,
     * so the two fragments never share one.
     */
    public static final DialogResultKeys DEFAULT_RANGE = new DialogResultKeys(1, 0);
    /** The same companion under the name its callers use. */
    public static final DialogResultKeys Companion = DEFAULT_RANGE;
    public static final String TAG = JvmClassMapping.a(CameraVoiceCallFragment.class).b();
    /**
     * Assigned in H and set back to null in J. Every button helper below reads it with no
     * fallback, so those helpers only work while a view exists.
     */
    public ToolbarBindingBase binding;

    /**
     * Lazily resolved CameraViewModel. Its one use here is refreshStreamingUrl on the auto-call
     * path.
     */
    public final Lazy callController;

    /**
     * Resolved on first read through VoiceCallArgumentLambda variant 0. It supplies the device id
     * for the call-room fetch and the snapshot-permission check that hides the snapshot button.
     */
    public final LazyFacade device;

    public final CoroutineScope scope;

    public final Lazy viewModel;

    /**
     * Fired with the RECORD_AUDIO permission string on the auto-call path. Its result goes to a
     * ResultCallbackHandler wrapping CameraActionFunction variant 3.
     */
    public final androidx.activity.result.d_2 recordAudioPermissionLauncher;

    public final androidx.activity.result.d_2 snapshotPermissionLauncher;

    public final Lazy secondaryState;
    public boolean isCallConnected;
    /**
     * Starts false, so the mic icon set at the end of view setup is the unmuted one until
     * something changes this flag.
     */
    public boolean isMuted;
    /**
     * Guards R: a new call-room fetch is started only while this is null, and P puts it back to
     * null.
     */
    public ParentJob roomPollJob;

    /**
     * Every dependency is wrapped in a lazy holder here, so nothing is resolved until first read.
     * The two permission launchers, by contrast, are created at construction time, before any
     * lifecycle callback runs.
     */
    public CameraVoiceCallFragment() {
        VoiceCallArgumentLambda argument = new VoiceCallArgumentLambda(this, 0);
        this.device = new LazyFacade(argument);
        this.secondaryState = LazyKt.S(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, null, 15));
        var job = CommonUtils.newEmptyJob();
        this.scope = LazyKt.d(u3_2.P(job, ScrollEnd.a));
        FragmentActivityProvider activityProvider = new FragmentActivityProvider(5, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.callController = LazyKt.S(mode, new ViewModelFactory(this, activityProvider, null, 5));
        FragmentActivityProvider activityProvider1 = new FragmentActivityProvider(6, this);
        this.viewModel = LazyKt.S(mode, new ViewModelFactory(this, activityProvider1, null, 6));
        CameraActionFunction actionFunction = new CameraActionFunction(4, this);
        ActivityResultContract contract = new ActivityResultContract(0);
        this.snapshotPermissionLauncher = Z(new ResultCallbackHandler(this, actionFunction, 1), contract);
        CameraActionFunction actionFunction1 = new CameraActionFunction(3, this);
        ActivityResultContract contract1 = new ActivityResultContract(0);
        this.recordAudioPermissionLauncher = Z(new ResultCallbackHandler(this, actionFunction1, 0), contract1);
    }

    /**
     * Each getter unwraps its lazy holder, so the first call builds the value and later calls
     * return the same one.
     */
    public final Device getDevice() {
        return (Device) this.device.getValue();
    }

    public final CameraViewModel getCallController() {
        return (CameraViewModel) this.callController.getValue();
    }

    public final VoiceCallViewModel getViewModel() {
        return (VoiceCallViewModel) this.viewModel.getValue();
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        androidx.activity.k_2 activity = l();
        // Without an activity no back-press callback is added, so CameraVoiceCallObserver variant
        // 0 never sees back presses.
        if (activity != null) {
            androidx.activity.t_2 dispatcher = activity.P;
            Intrinsics.q("<get-onBackPressedDispatcher>(...)", dispatcher);
            // The callback is registered with this fragment as owner and enabled from the start,
            // so it follows this fragment's lifecycle rather than the activity's.
            OnBackPressedDispatcherKt.addCallback(dispatcher.dispatcher, this, true, new CameraVoiceCallObserver(this, 0));
        }
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.r("inflater", inflater);
        int versionTag = ToolbarBindingBase.VERSION;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // Inflates fragment_voicecall without attaching it to the container. The view returned
        // below is the binding's e field.
        ToolbarBindingBase createdBinding = (ToolbarBindingBase) n_2.i(inflater, com.pelvavio.safieviewer.R.layout.fragment_voicecall, container, false, null);
        this.binding = createdBinding;
        Intrinsics.o(createdBinding);
        View root = createdBinding.e;
        Intrinsics.q("getRoot(...)", root);
        return root;
    }

    @Override
    public final void J() {
        m0 = true;
        // From here on binding is null, so updateButtons, updateMicIcon and the view setup must
        // not run again until a new view is inflated.
        this.binding = null;
    }

    @Override
    public final void P() {
        m0 = true;
        // Clearing the reference is what lets R start a new call-room fetch next time, because R
        // checks only for null. The view model's call state is reset in the same step.
        ParentJob job = this.roomPollJob;
        if (job != null) {
            job.c(null);
        }
        this.roomPollJob = null;
        getViewModel().resetCall();
    }

    @Override
    public final void R() {
        m0 = true;
        // Skips the fetch while a poll job is still recorded. The device id comes from the lazy
        // device, so the first run here also resolves it.
        if (this.roomPollJob == null) {
            VoiceCallViewModel viewModel = getViewModel();
            String deviceId = getDevice().getDeviceId();
            viewModel.getClass();
            Intrinsics.r("deviceId", deviceId);
            FetchCallRoomCoroutine coroutine = new FetchCallRoomCoroutine(viewModel, deviceId, null);
            // The coroutine is handed to the view model's own scope, not to this fragment's scope
            // field.
            BuildersKt.I(viewModel.scope, null, 0, coroutine, 3);
        }
    }

    @Override
    public final void V(View view, Bundle savedInstanceState) {
        Intrinsics.r("view", view);
        Context context = n();
        // With no context, setup returns before any listener or observer is attached and before
        // the use case is injected, which leaves every button without a handler.
        if (context == null) {
            return;
        }
        ToolbarBindingBase toolbarBinding = this.binding;
        Intrinsics.o(toolbarBinding);
        HelpLinkClickListener shareListener = new HelpLinkClickListener(context, 1);
        toolbarBinding.shareButton.setOnClickListener(shareListener);
        ToolbarBindingBase toolbarBinding1 = this.binding;
        Intrinsics.o(toolbarBinding1);
        boolean autoCallDefault = false;
        CameraVoiceCallClickListener backListener = new CameraVoiceCallClickListener(this, 0);
        toolbarBinding1.backButton.setOnClickListener(backListener);
        ToolbarBindingBase toolbarBinding3 = this.binding;
        Intrinsics.o(toolbarBinding3);
        View deleteButton = toolbarBinding3.deleteButton;
        Intrinsics.q("btnVoiceCallImageOnOff", deleteButton);
        deleteButton.setOnClickListener(new VoiceCallButtonClickListener(this, 0));
        ToolbarBindingBase toolbarBinding4 = this.binding;
        Intrinsics.o(toolbarBinding4);
        CameraVoiceCallClickListener moreListener = new CameraVoiceCallClickListener(this, 1);
        toolbarBinding4.moreButton.setOnClickListener(moreListener);
        // Without snapshot permission the snapshot button is set to GONE (8). Its click listener
        // is still attached below, but a gone view cannot be tapped.
        if (!getDevice().hasSnapShotPermission()) {
            ToolbarBindingBase toolbarBinding5 = this.binding;
            Intrinsics.o(toolbarBinding5);
            toolbarBinding5.playButton.setVisibility(8);
        }
        ToolbarBindingBase toolbarBinding5 = this.binding;
        Intrinsics.o(toolbarBinding5);
        View playButton = toolbarBinding5.playButton;
        Intrinsics.q("btnSnapShot", playButton);
        playButton.setOnClickListener(new VoiceCallButtonClickListener(this, 1));
        VoiceCallArgumentLambda argument = new VoiceCallArgumentLambda(this, 1);
        // A new use case is built on each view setup through DependencyProvider variant 14 and
        // VoiceCallArgumentLambda variant 1, then stored on the view model. This happens before
        // any state handler is attached or the auto-call starts.
        Lazy lazy = LazyKt.S(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, argument, 14));
        VoiceCallViewModel voiceCallViewModel = getViewModel();
        VoiceCallManagerUseCaseImpl useCase = (VoiceCallManagerUseCaseImpl) lazy.getValue();
        voiceCallViewModel.getClass();
        Intrinsics.r("useCase", useCase);
        voiceCallViewModel.voiceCallManager = useCase;
        androidx.lifecycle.b0_2 failState = getViewModel().failState;
        m1_2 lifecycleOwner = v();
        EventMessageHandler failHandler = new EventMessageHandler(context, 4);
        // Seven view-model states follow, each given v() and a LiveDataObserver of variant 6. The
        // four error states get an EventMessageHandler on the context. The connecting and
        // call-room states get handlers bound to this fragment. Disconnect gets a CameraLambda
        // holding both the fragment and the context.
        failState.e(lifecycleOwner, new LiveDataObserver(6, failHandler));
        androidx.lifecycle.b0_2 connectingState = getViewModel().connectingState;
        m1_2 lifecycleOwner1 = v();
        CameraVoiceCallObserver connectingObserver = new CameraVoiceCallObserver(this, 1);
        connectingState.e(lifecycleOwner1, new LiveDataObserver(6, connectingObserver));
        androidx.lifecycle.b0_2 callRoomState = getViewModel().callRoomState;
        m1_2 lifecycleOwner2 = v();
        CameraVoiceCallObserver callRoomObserver = new CameraVoiceCallObserver(this, 2);
        callRoomState.e(lifecycleOwner2, new LiveDataObserver(6, callRoomObserver));
        androidx.lifecycle.b0_2 callErrorState = getViewModel().callErrorState;
        m1_2 lifecycleOwner3 = v();
        EventMessageHandler callErrorHandler = new EventMessageHandler(context, 5);
        callErrorState.e(lifecycleOwner3, new LiveDataObserver(6, callErrorHandler));
        androidx.lifecycle.b0_2 webSocketErrorState = getViewModel().webSocketErrorState;
        m1_2 lifecycleOwner4 = v();
        EventMessageHandler webSocketHandler = new EventMessageHandler(context, 2);
        webSocketErrorState.e(lifecycleOwner4, new LiveDataObserver(6, webSocketHandler));
        androidx.lifecycle.b0_2 unknownErrorState = getViewModel().unknownErrorState;
        m1_2 lifecycleOwner5 = v();
        EventMessageHandler unknownHandler = new EventMessageHandler(context, 3);
        unknownErrorState.e(lifecycleOwner5, new LiveDataObserver(6, unknownHandler));
        androidx.lifecycle.b0_2 disconnectState = getViewModel().disconnectState;
        m1_2 lifecycleOwner6 = v();
        CameraLambda cameraLambda = new CameraLambda(this, 27, context);
        disconnectState.e(lifecycleOwner6, new LiveDataObserver(6, cameraLambda));
        BaseBundle arguments = this.N;
        // ARG_IS_AUTO_CALL reads as false when the key or the whole bundle is missing. Setting
        // isCalling afterwards means a later view setup with the same view model skips the
        // streaming refresh and the permission request.
        if ((arguments != null ? arguments.getBoolean("ARG_IS_AUTO_CALL", false) : autoCallDefault) && !getViewModel().isCalling) {
            getCallController().refreshStreamingUrl();
            this.recordAudioPermissionLauncher.a("android.permission.RECORD_AUDIO");
            getViewModel().isCalling = true;
        }
        // The capture-dialog request key is paired with v() and CallbackDispatcher variant 11 on
        // this fragment.
        m().e0("REQUEST_KEY_CAPTURE_DIALOG_ON_CLICK", v(), new CallbackDispatcher(11, this));
        // Icons and labels are set last, once the binding is populated. isMuted lives on the
        // fragment, not the view, so a new view shows the mic state the fragment last held.
        updateButtons();
        updateMicIcon(this.isMuted);
    }

    public final void startVoiceCall() {
        Context context = n();
        if (context == null) {
            return;
        }
        BaseBundle arguments = this.N;
        String emptySerial = "";
        String serial;
        if (arguments != null) {
            serial = arguments.getString("ARG_SERIAL", "");
        } else {
            serial = null;
        }
        // The job always receives a non-null string. A missing bundle gives null here, which
        // becomes the empty string, and a missing key returns the empty default directly.
        String serialNumber = serial != null ? serial : emptySerial;
        // Launched on the scope from ViewBindings.t(this). The SaveScreenCaptureJob carries the
        // context, this fragment and the serial.
        BuildersKt.I(ViewBindings.t(this), null, 0, new SaveScreenCaptureJob(context, this, serialNumber, null), 3);
    }

    public final void updateMicIcon(boolean muted) {
        // Muted always shows the off icon. Otherwise the ccv variant is shown only when a context
        // exists and util.AppUtils.isCcvDevice(context) is true. A detached fragment gets the plain icon.
        if (muted) {
            ToolbarBindingBase toolbarBinding = this.binding;
            Intrinsics.o(toolbarBinding);
            toolbarBinding.moreButton.setImageResource(com.pelvavio.safieviewer.R.drawable.ic_btn_mic_off);
            return;
        }
        Context context = n();
        if (context == null ? false : util.AppUtils.isCcvDevice(context)) {
            ToolbarBindingBase toolbarBinding = this.binding;
            Intrinsics.o(toolbarBinding);
            toolbarBinding.moreButton.setImageResource(com.pelvavio.safieviewer.R.drawable.ic_btn_mic_ccv);
        } else {
            ToolbarBindingBase toolbarBinding = this.binding;
            Intrinsics.o(toolbarBinding);
            toolbarBinding.moreButton.setImageResource(com.pelvavio.safieviewer.R.drawable.ic_btn_mic);
        }
    }

    public final void updateButtons() {
        Context context = n();
        // Same ccv check as the mic icon uses: a detached fragment falls back to the plain phone
        // icon.
        if (context == null ? false : util.AppUtils.isCcvDevice(context)) {
            ToolbarBindingBase toolbarBinding = this.binding;
            Intrinsics.o(toolbarBinding);
            toolbarBinding.deleteButton.setImageResource(com.pelvavio.safieviewer.R.drawable.ic_btn_phone_ccv);
        } else {
            ToolbarBindingBase toolbarBinding = this.binding;
            Intrinsics.o(toolbarBinding);
            toolbarBinding.deleteButton.setImageResource(com.pelvavio.safieviewer.R.drawable.ic_btn_phone);
        }
        ToolbarBindingBase toolbarBinding = this.binding;
        Intrinsics.o(toolbarBinding);
        // The title always shows the start-call description, and share and back are re-enabled;
        // nothing here reads isCallConnected or isCalling.
        String description = s(com.pelvavio.safieviewer.R.string.camera_footer_voiceCall_description_start);
        toolbarBinding.titleText.setText(description);
        ToolbarBindingBase toolbarBinding1 = this.binding;
        Intrinsics.o(toolbarBinding1);
        toolbarBinding1.shareButton.setEnabled(true);
        ToolbarBindingBase toolbarBinding3 = this.binding;
        Intrinsics.o(toolbarBinding3);
        toolbarBinding3.backButton.setEnabled(true);
    }

    public final void showEndCallDialog() {
        Context context = n();
        if (context == null) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.k(com.pelvavio.safieviewer.R.string.alert_title_voiceCall_end);
        builder.c(com.pelvavio.safieviewer.R.string.alert_message_voiceCall_end);
        // The OK button has no click handler of its own. The follow-up work sits in
        // CameraDialogDismissListener variant 0, which runs however the dialog is dismissed.
        builder.setPositiveButton(com.pelvavio.safieviewer.R.string.common_ok, null).setOnDismissListener(new CameraDialogDismissListener(0, this)).l();
    }
}
