/*
 * Builds the five-row camera controller panel for one Device read from the fragment arguments. V
 * shows or hides each row from the device's capability and permission arrays and the snapshot and
 * voice-call flags. It then attaches click listeners to every row's button and observes the shared
 * CameraViewModel's live-mode LiveData. binding is set in H and cleared in J, so it is null
 * outside that span.
 */
package com.pelvavio.safieviewer.screen.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.m1_2;

import app.binding.FiveRowBindingBase;

import collections.ArrayUtils;

import com.pelvavio.safieviewer.data.model.Device;

import lang.LazyHolder;
import lang.LazyMode;
import kotlin.Lazy;

import app.ui.callbacks.LiveDataObserver;

import app.camera.CameraActionClickListener;
import app.camera.CameraEventHandler;
import app.camera.CameraViewModel;
import app.camera.ControllerClickListener;
import app.camera.DialogResultKeys;
import app.camera.FragmentActivityProvider;
import app.camera.FragmentArgsProvider;
import app.camera.ViewModelFactory;

import util.CommonUtils;

public final class StreamingControllerFragment extends b0_2 {
    public static final DialogResultKeys COMPANION = new DialogResultKeys(4, 0);
    /**
     * Non-null only from H until J; V and the listeners it attaches rely on it.
     */
    public FiveRowBindingBase binding;
    public final Lazy viewModel;
    /**
     * Built lazily from the arguments through FragmentArgsProvider; V casts its value to Device
     * four times, so the argument must hold a Device.
     */
    public final LazyHolder deviceLazy;

    public StreamingControllerFragment() {
        FragmentActivityProvider ownerProvider = new FragmentActivityProvider(9, this);
        viewModel = CommonUtils.lazy(LazyMode.NONE, new ViewModelFactory(this, ownerProvider, null, 9));
        FragmentArgsProvider argsProvider = new FragmentArgsProvider(4, this);
        deviceLazy = new LazyHolder(argsProvider);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        DataBinderMapperImpl mapper = d_2.a;
        // Inflates fragment_streaming_controller without attaching it to group, keeps the binding
        // and returns its root view e.
        FiveRowBindingBase inflated = (FiveRowBindingBase) n_2.i(inflater,
                com.pelvavio.safieviewer.R.layout.fragment_streaming_controller, group, false, null);
        binding = inflated;
        View root = inflated.e;
        return root;
    }

    @Override
    public final void J() {
        m0 = true;
        // After this, any code that still reaches binding gets null.
        binding = null;
    }

    @Override
    public final void V(View view, Bundle bundle) {
        n_2 rootBinding = binding;
        rootBinding.q(v());
        LazyHolder deviceHolder = deviceLazy;
        String[] capabilities = ((Device) deviceHolder.getValue()).getCapabilities();
        String[] permissions = ((Device) deviceHolder.getValue()).getPermissions();
        boolean hasSnapShotPermission = ((Device) deviceHolder.getValue()).hasSnapShotPermission();
        boolean hasVoiceCallPermission = ((Device) deviceHolder.getValue()).hasVoiceCallPermission();
        FiveRowBindingBase ptzBinding = binding;
        View ptzView = ptzBinding.secondRow.e;
        // Example: capabilities {ptz} with permissions {ptz, view} gives 1 and the ptz row shows;
        // without view it gives 0 and the row is gone (8). The extra view check on the next line
        // repeats one already inside this test.
        int ptzAvailable = ArrayUtils.contains("ptz", capabilities) && ArrayUtils.contains("ptz", permissions)
                && ArrayUtils.contains("view", permissions) ? 1 : 0;
        int gone = 8;
        ptzView.setVisibility(ptzAvailable != 0 && ArrayUtils.contains("view", permissions) ? 0 : 8);
        FiveRowBindingBase talkbackBinding = binding;
        View talkbackView = talkbackBinding.fourthRow.e;
        int talkbackVisibility;
        // Talkback is offered only where voice call is not.
        if (!hasVoiceCallPermission || !ArrayUtils.contains("view", permissions)) {
            // Worked cases: with both voice-call permission and view, talkback stays hidden even
            // with a speaker; without voice-call permission, a speaker capability plus talkback
            // and view permissions shows it.
            if ((ArrayUtils.contains("speaker", capabilities) && ArrayUtils.contains("talkback", permissions)
                    && ArrayUtils.contains("view", permissions) ? 1
                    : 0) != 0 && ArrayUtils.contains("view", permissions)) {
                talkbackVisibility = 0;
            } else {
                talkbackVisibility = 8;
            }
        } else {
            talkbackVisibility = 8;
        }
        talkbackView.setVisibility(talkbackVisibility);
        FiveRowBindingBase voiceCallBinding = binding;
        // The voice-call row needs only hasVoiceCallPermission plus view, and no capability.
        voiceCallBinding.fifthRow.e.setVisibility(hasVoiceCallPermission && ArrayUtils.contains("view", permissions) ? 0 : 8);
        // The snapshot row depends on hasSnapShotPermission alone; its label is set before it is
        // made visible.
        if (hasSnapShotPermission) {
            FiveRowBindingBase snapshotBinding = binding;
            String label = s(com.pelvavio.safieviewer.R.string.common_snapshot);
            snapshotBinding.thirdRow.setLabelText(label);
            FiveRowBindingBase snapshotVisibilityBinding = binding;
            snapshotVisibilityBinding.thirdRow.e.setVisibility(0);
        } else {
            FiveRowBindingBase snapshotBinding = binding;
            snapshotBinding.thirdRow.e.setVisibility(8);
        }
        // The clip row shows (0) only with both create_clips and timeline permissions; unlike the
        // ptz, talkback and voice-call rows, it does not need view.
        int clipVisibility = (ArrayUtils.contains("create_clips", permissions) && ArrayUtils.contains("timeline", permissions) ? 1 : 0) != 0 ? 0 : gone;
        FiveRowBindingBase clipBinding = binding;
        clipBinding.firstRow.e.setVisibility(clipVisibility);
        FiveRowBindingBase ptzClickBinding = binding;
        View innerButton = ptzClickBinding.secondRow.buttonIcon;
        // Listeners go on each row's buttonIcon, not on the row root, and are attached even to
        // hidden rows; ControllerClickListener indexes 0 to 3 serve snapshot, clip, talkback and
        // voice call.
        innerButton.setOnClickListener(new CameraActionClickListener(1, this));
        FiveRowBindingBase snapshotClickBinding = binding;
        snapshotClickBinding.thirdRow.buttonIcon.setOnClickListener(new ControllerClickListener(this, 0));
        FiveRowBindingBase clipClickBinding = binding;
        clipClickBinding.firstRow.buttonIcon.setOnClickListener(new ControllerClickListener(this, 1));
        FiveRowBindingBase talkbackClickBinding = binding;
        talkbackClickBinding.fourthRow.buttonIcon.setOnClickListener(new ControllerClickListener(this, 2));
        FiveRowBindingBase voiceCallClickBinding = binding;
        voiceCallClickBinding.fifthRow.buttonIcon.setOnClickListener(new ControllerClickListener(this, 3));
        androidx.lifecycle.b0_2 liveMode = getViewModel().liveModeLiveData;
        m1_2 owner = v();
        CameraEventHandler handler = new CameraEventHandler(3, this);
        // The live-mode LiveData is observed with v() as owner, and its updates go to
        // CameraEventHandler(3, this).
        liveMode.e(owner, new LiveDataObserver(9, handler));
    }

    public final CameraViewModel getViewModel() {
        // The first call creates the model through ViewModelFactory; later calls return the same
        // instance.
        return (CameraViewModel) viewModel.getValue();
    }
}
