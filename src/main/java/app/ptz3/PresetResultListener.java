/*
 * Handles result bundles returned from the preset dialogs of a PTZPresetFragment. With kind 0 it
 * combines a typed name with the current camera position into a registerPreset call; with any
 * other kind it reads a delete flag, a minute and a preset id and starts either a delete routine
 * or a set-home continuation on the view model's scope. The fragment supplies both the view model
 * and the getPresetName value that is passed on as deviceId.
 */
package app.ptz3;

import android.os.Bundle;

import androidx.fragment.app.a1_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.PTZStatus;
import com.pelvavio.safieviewer.domain.model.PTZPresetEntry;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZPresetFragment;

import app.builders.BuildersKt;
import app.ptz.DeletePresetHomeRoutine;
import app.ptz.PtzViewModel;
import app.ptz.SetHomePresetContinuation;

/**
 * 프리셋 이름 입력(kind 0)과 프리셋 설정 다이얼로그(kind 1)의 FragmentResult 리스너
 */
public final class PresetResultListener implements a1_2 {
    public final int kind;
    public final PTZPresetFragment fragment;

    public PresetResultListener(PTZPresetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void b(Bundle bundle, String requestKey) {
        switch (kind) {
            case 0:
                {
                    // A missing key yields the empty string, so the length check below also covers
                    // an absent name.
                    String presetName = bundle.getString("KEY_INPUT_PRESET_NAME", "");
                    if (presetName.length() != 0) {
                        PtzViewModel viewModel = fragment.getViewModel();
                        String deviceId = fragment.getPresetName();
                        PTZStatus status = (PTZStatus) viewModel.fetchState.getValue();
                        // Without a fetched PTZ status there is no position to save, and the name
                        // is dropped without any message.
                        if (status != null) {
                            Float pan = status.getPan();
                            // A missing pan or tilt falls back to 0.0F; both pass through
                            // mirrorIfRotated, while zoom in the call below does not.
                            float panValue = u3_2.S(viewModel.mirrorIfRotated(pan != null ? pan.floatValue() : 0.0F));
                            Float tilt = status.getTilt();
                            float tiltValue = u3_2.S(viewModel.mirrorIfRotated(tilt != null ? tilt.floatValue() : 0.0F));
                            Float zoom = status.getZoom();
                            viewModel.registerPreset(deviceId, panValue, tiltValue, u3_2.S(zoom != null ? zoom.floatValue() : 0.0F), presetName);
                        }
                    }
                    return;
                }
            default:
                {
                    // Bundle.getInt returns 0 when a key is absent, so a missing minute or preset
                    // id arrives as 0.
                    boolean delete = bundle.getBoolean("RESULT_KEY_DELETE", false);
                    int minute = bundle.getInt("RESULT_KEY_MINUTE");
                    int presetId = bundle.getInt("RESULT_KEY_PRESET_ID");
                    // Delete takes precedence: minute and presetId are not used in that branch.
                    if (delete) {
                        PtzViewModel viewModel = fragment.getViewModel();
                        String deviceId = fragment.getPresetName();
                        DeletePresetHomeRoutine routine = new DeletePresetHomeRoutine(viewModel, deviceId, null);
                        BuildersKt.launch(viewModel.scope, null, 0, routine, 3);
                    } else {
                        PTZPresetEntry[] entries = (PTZPresetEntry[]) fragment.getViewModel().presets.getValue();
                        // When the preset list has not been loaded, nothing is launched.
                        if (entries != null) {
                            // presetId와 일치하는 첫 항목의 위치, 없으면 -1
                            int length = entries.length;
                            // Linear search: for ids [5, 8, 2] and presetId 8 the index is 1; for
                            // presetId 9 it is -1.
                            int index = 0;
                            while (true) {
                                if (index >= length) {
                                    index = -1;
                                    break;
                                }
                                if (entries[index].getPresetId() == presetId) {
                                    break;
                                }
                                index++;
                            }
                            PtzViewModel viewModel = fragment.getViewModel();
                            String deviceId = fragment.getPresetName();
                            // The found index, including -1, is passed on together with the id and
                            // the minute.
                            SetHomePresetContinuation continuation = new SetHomePresetContinuation(viewModel, deviceId, presetId, minute, index, null);
                            BuildersKt.launch(viewModel.scope, null, 0, continuation, 3);
                            return;
                        }
                    }
                    return;
                }
        }
    }
}
