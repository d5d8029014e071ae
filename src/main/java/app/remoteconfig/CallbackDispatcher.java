/*
 * Passes a fragment result to one of three handlers, chosen by classId. With 4, the duration
 * picker's form becomes a movie clip or a timelapse. With 5, the control fragment's current pan,
 * tilt and zoom are saved as a new PTZ preset. Any other value renames an existing preset. Each
 * branch casts receiver and argument to its own types, reads a value from the result bundle, and
 * either acts on it or returns without doing anything.
 */
package app.remoteconfig;

import android.os.Bundle;

import androidx.fragment.app.a1_2;

import app.camera.ClipCreationViewModel;


import app.ptz.PtzViewModel;
import app.ptz.UpdatePtzPresetContinuation;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.model.PTZPresetEntry;
import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZPresetFragment;

import app.binding.DataEditFormBinding;
import app.binding.PlaybackControllerBinding;

import ei.c0_2;

import hc.p0_2;




/**
 * Runs one of several captured callbacks: receiver and argument are cast according to classId, so
 * each classId must be paired with the matching types. b serves fragment results (4, 5, others).
 * (The shipped class also held Firebase Remote Config's own fetch and realtime task continuations,
 * classIds 0, 1 and others of j; the library runs its own copies.)
 */
public final class CallbackDispatcher implements a1_2 {
    // Selects which of the captured callbacks this instance runs.
    public final int classId;
    /**
     * The object whose view model, state and bindings a branch reads: a PTZPresetFragment,
     * PTZControlFragment or DurationPickerFragment, depending on classId.
     */
    public final Object receiver;
    /**
     * The second captured value: the preset entry being renamed in the default branch, or the
     * device id string for classIds 4 and 5.
     */
    public final Object argument;

    @Override
    public final void b(Bundle bundle, String requestKey) {
        // Only 4 and 5 are named cases, so every other classId falls into the rename branch and
        // its casts.
        switch (this.classId) {
            default: {
                PTZPresetFragment pTZPresetFragment = (PTZPresetFragment) this.receiver;
                PTZPresetEntry pTZPresetEntry = (PTZPresetEntry) this.argument;
                p0_2.r("this$0", pTZPresetFragment);
                p0_2.r("$item", pTZPresetEntry);
                p0_2.r("<anonymous parameter 0>", requestKey);
                // A missing key gives the empty default, and the length check below treats that as
                // cancelled, so no update is built.
                String presetName = bundle.getString("KEY_RENAME_PRESET_NAME", "");
                p0_2.o(presetName);
                if (presetName.length() != 0) {
                    int initFlag = PTZPresetFragment.INITIAL_VALUE;
                    PtzViewModel viewModel = pTZPresetFragment.getViewModel();
                    String deviceId = pTZPresetFragment.getPresetName();
                    float pan = pTZPresetEntry.getPan();
                    float tilt = pTZPresetEntry.getTilt();
                    float zoom = pTZPresetEntry.getZoom();
                    int presetId = pTZPresetEntry.getPresetId();
                    viewModel.getClass();
                    p0_2.r("deviceId", deviceId);
                    // Pan, tilt, zoom and preset id come unchanged from the entry and only the
                    // name is new, so a rename keeps the preset's position.
                    UpdatePtzPresetContinuation continuation = new UpdatePtzPresetContinuation(viewModel, deviceId, pan, tilt, zoom, presetName, presetId, null);
                    c0_2.I(viewModel.scope, null, 0, continuation, 3);
                }
                return;
            }
            case 5: {
                PTZControlFragment pTZControlFragment = (PTZControlFragment) this.receiver;
                String deviceId = (String) this.argument;
                int initFlag = PTZControlFragment.INITIAL_INDEX;
                p0_2.r("this$0", pTZControlFragment);
                p0_2.r("$deviceId", deviceId);
                p0_2.r("<anonymous parameter 0>", requestKey);
                String presetName = bundle.getString("KEY_INPUT_PRESET_NAME", "");
                p0_2.o(presetName);
                if (presetName.length() != 0) {
                    // Pan and tilt go through the view model's mirrorIfRotated before saving, so
                    // the preset stores the adjusted values rather than the raw state fields.
                    float pan = pTZControlFragment.getViewModel().mirrorIfRotated(pTZControlFragment.getState().state.currentPan);
                    float tilt = pTZControlFragment.getViewModel().mirrorIfRotated(pTZControlFragment.getState().state.currentTilt);
                    PlaybackControllerBinding binding = pTZControlFragment.binding;
                    p0_2.o(binding);
                    // The zoom for the new preset is the seek bar's integer progress widened to
                    // float; for example, progress 40 is saved as 40.0.
                    float progress = binding.seekBar.getProgress();
                    pTZControlFragment.getViewModel().registerPreset(deviceId, pan, tilt, progress, presetName);
                }
                return;
            }
            case 4: {
                DurationPickerFragment durationPickerFragment = (DurationPickerFragment) this.receiver;
                String deviceId = (String) this.argument;
                                p0_2.r("this$0", durationPickerFragment);
                p0_2.r("$deviceId", deviceId);
                p0_2.r("<anonymous parameter 0>", requestKey);
                // Acts only when the stored button value is -1. Any other value, or a missing key
                // (which getInt reads as 0), leaves the result ignored.
                if (bundle.getInt("KEY_BUTTON_WHICH") == -1) {
                    DataEditFormBinding nameBinding = durationPickerFragment.binding;
                    p0_2.o(nameBinding);
                    String clipName = String.valueOf(nameBinding.nameInput.getText());
                    boolean nameEmpty = clipName.length() == 0;
                    // An empty name input does not cancel: the clip is named with the fragment's
                    // today value instead.
                    if (nameEmpty) {
                        clipName = durationPickerFragment.today;
                    }
                    DataEditFormBinding switchBinding = durationPickerFragment.binding;
                    p0_2.o(switchBinding);
                    boolean timelapse = switchBinding.timelapseSwitch.isChecked();
                    kotlin.Lazy analyticsManager = durationPickerFragment.lazyHelper;
                    // A timelapse passes playRate and logs CreateTimelapse. A normal clip passes
                    // null as the rate and logs CreateMovieclip. Both use the same from and to
                    // times.
                    if (timelapse) {
                        ClipCreationViewModel viewModel = durationPickerFragment.getViewModel();
                        viewModel.createMovieClip(deviceId, durationPickerFragment.clipFromTime, durationPickerFragment.clipToTime, clipName, durationPickerFragment.playRate);
                        ((AnalyticsManager) analyticsManager.getValue()).sendEvent(AnalyticsManager.Event.CreateTimelapse.getString());
                    } else {
                        ClipCreationViewModel viewModel = durationPickerFragment.getViewModel();
                        viewModel.createMovieClip(deviceId, durationPickerFragment.clipFromTime, durationPickerFragment.clipToTime, clipName, null);
                        ((AnalyticsManager) analyticsManager.getValue()).sendEvent(AnalyticsManager.Event.CreateMovieclip.getString());
                    }
                }
                return;
            }
        }
    }

    /**
     * The parameter order differs from the field order: receiver comes first and classId second,
     * so call sites must pass them in that order.
     */
    public CallbackDispatcher(Object receiver, int classId, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }
}
