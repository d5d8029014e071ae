package app.remoteconfig;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.a1_2;

import app.camera.ClipCreationViewModel;
import camera.DurationPickerCompanion;

import binding.DurationPickerBinding;
import binding.PtzControlBinding;

import app.ptz.PtzViewModel;
import app.ptz.UpdatePtzPresetContinuation;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.model.PTZPresetEntry;
import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZPresetFragment;

import ei.c0_2;

import hc.p0_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Map;

import p9.a_2;
import p9.i_2;

import app.remoteconfig.h_2;
import app.remoteconfig.k_2;
import app.remoteconfig.n_2;

/**
 * Runs one of several captured callbacks: receiver and argument are cast according to classId, so
 * each classId must be paired with the matching types. j serves task continuations (0, 1, others)
 * and b serves fragment results (4, 5, others).
 */
public final class CallbackDispatcher implements a_2, a1_2 {
    // Selects which of the captured callbacks this instance runs.
    public final int classId;
    public final Object receiver;
    public final Object argument;

    @Override
    public final Object j(i_2 task) {
        switch (this.classId) {
            case 1:
                // classId 1 passes 0L and the captured map to the receiver's b.
                return ((h_2) this.receiver).b(0L, task, (Map) this.argument);
            case 0: {
                h_2 fetchHandler = (h_2) this.receiver;
                Date date = (Date) this.argument;
                fetchHandler.getClass();
                // Writes nothing to the settings store when the task failed with a null exception.
                if (task.i()) {
                    k_2 settingsStore = fetchHandler.g;
                    // Success records status -1 together with the time captured when this callback
                    // was built, not the completion time.
                    synchronized (settingsStore.b) {
                        settingsStore.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = task.f();
                    if (exception != null) {
                        // A wd.e_2 failure is stored as status 2 and any other exception as status
                        // 1.
                        if (exception instanceof wd.e_2) {
                            k_2 throttledStore = fetchHandler.g;
                            synchronized (throttledStore.b) {
                                throttledStore.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            k_2 failedStore = fetchHandler.g;
                            synchronized (failedStore.b) {
                                failedStore.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // Returns the incoming task unchanged, so later continuations see the original
                // result or failure.
                return task;
            }
            default: {
                n_2 realtime = (n_2) this.receiver;
                i_2 connectionTask = (i_2) this.argument;
                int[] statusCodes = n_2.p;
                realtime.getClass();
                HttpURLConnection connection = null;
                Integer responseCode = null;
                try {
                    // A failed connection task is rethrown as IOException, so it takes the same
                    // log-and-retry path as a network error.
                    if (!connectionTask.i()) {
                        Exception exception = connectionTask.f();
                        throw new IOException(exception);
                    }
                    // realtime.b is set under the realtime lock for the attempt and always cleared
                    // in finally.
                    synchronized (realtime) {
                        realtime.b = true;
                    }
                    connection = (HttpURLConnection) connectionTask.g();
                    // responseCode stays null if anything before this throws, which the finally
                    // block treats as retriable.
                    responseCode = connection.getResponseCode();
                    if (responseCode.intValue() == 200) {
                        synchronized (realtime) {
                            realtime.c = 8;
                        }
                        realtime.o.d(0, k_2.f);
                        realtime.i(connection).c();
                    }
                } catch (IOException e) {
                    // Only logs here; whether to retry is decided in finally.
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                } finally {
                    // Always closes the connection, then either schedules a retry or reports the failure.
                    n_2.b(connection);
                    synchronized (realtime) {
                        realtime.b = false;
                    }
                    // No response code counts as retriable; otherwise n_2.c decides by code.
                    boolean retriable = responseCode == null || n_2.c(responseCode);
                    if (retriable) {
                        realtime.n.getClass();
                        realtime.j(new Date(System.currentTimeMillis()));
                    }
                    // A 200 never reaches this branch. connection is non-null here because
                    // responseCode is only set after it is assigned.
                    if (!retriable && responseCode.intValue() != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        // For 403 the message is replaced by the body read from the error stream.
                        if (responseCode.intValue() == 403) {
                            message = n_2.e(connection.getErrorStream());
                        }
                        new wd.f_2(responseCode.intValue(), message, 0);
                        realtime.f();
                    } else {
                        realtime.g();
                    }
                }
                // Always completes with null, whatever the outcome.
                return z7.n_2.y(null);
            }
        }
    }

    /**
     * requestKey is not used beyond the non-null check.
     */
    @Override
    public final void b(Bundle bundle, String requestKey) {
        switch (this.classId) {
            default: {
                PTZPresetFragment pTZPresetFragment = (PTZPresetFragment) this.receiver;
                PTZPresetEntry pTZPresetEntry = (PTZPresetEntry) this.argument;
                p0_2.r("this$0", pTZPresetFragment);
                p0_2.r("$item", pTZPresetEntry);
                p0_2.r("<anonymous parameter 0>", requestKey);
                String presetName = bundle.getString("KEY_RENAME_PRESET_NAME", "");
                p0_2.o(presetName);
                // A missing key reads as "", so an empty or absent name sends no request.
                if (presetName.length() != 0) {
                    int initFlag = PTZPresetFragment.INIT_FLAG;
                    PtzViewModel viewModel = pTZPresetFragment.getViewModel();
                    String deviceId = pTZPresetFragment.getDeviceId();
                    float pan = pTZPresetEntry.getPan();
                    float tilt = pTZPresetEntry.getTilt();
                    float zoom = pTZPresetEntry.getZoom();
                    int presetId = pTZPresetEntry.getPresetId();
                    viewModel.getClass();
                    p0_2.r("deviceId", deviceId);
                    // Keeps the entry's stored pan, tilt, zoom and preset id, so only the name
                    // changes.
                    UpdatePtzPresetContinuation continuation = new UpdatePtzPresetContinuation(viewModel, deviceId, pan, tilt, zoom, presetName, presetId, null);
                    c0_2.I(viewModel.scope, null, 0, continuation, 3);
                }
                return;
            }
            case 5: {
                PTZControlFragment pTZControlFragment = (PTZControlFragment) this.receiver;
                String deviceId = (String) this.argument;
                int initFlag = PTZControlFragment.INIT_FLAG;
                p0_2.r("this$0", pTZControlFragment);
                p0_2.r("$deviceId", deviceId);
                p0_2.r("<anonymous parameter 0>", requestKey);
                String presetName = bundle.getString("KEY_INPUT_PRESET_NAME", "");
                p0_2.o(presetName);
                if (presetName.length() != 0) {
                    // Pan and tilt go through mirrorIfRotated before saving. Zoom is the seek bar
                    // progress widened to float, e.g. 40 becomes 40.0.
                    float pan = pTZControlFragment.getViewModel().mirrorIfRotated(pTZControlFragment.getState().position.pan);
                    float tilt = pTZControlFragment.getViewModel().mirrorIfRotated(pTZControlFragment.getState().position.tilt);
                    PtzControlBinding binding = pTZControlFragment.binding;
                    p0_2.o(binding);
                    float progress = binding.seekBar.getProgress();
                    pTZControlFragment.getViewModel().registerPreset(deviceId, pan, tilt, progress, presetName);
                }
                return;
            }
            case 4: {
                DurationPickerFragment durationPickerFragment = (DurationPickerFragment) this.receiver;
                String deviceId = (String) this.argument;
                DurationPickerCompanion companion = DurationPickerFragment.Companion;
                p0_2.r("this$0", durationPickerFragment);
                p0_2.r("$deviceId", deviceId);
                p0_2.r("<anonymous parameter 0>", requestKey);
                // Only -1 proceeds; an absent key reads as 0 and does nothing.
                if (bundle.getInt("KEY_BUTTON_WHICH") == -1) {
                    DurationPickerBinding nameBinding = durationPickerFragment.binding;
                    p0_2.o(nameBinding);
                    String clipName = String.valueOf(nameBinding.nameInput.getText());
                    boolean nameEmpty = clipName.length() == 0;
                    // An empty name falls back to the fragment's today value.
                    if (nameEmpty) {
                        clipName = durationPickerFragment.today;
                    }
                    DurationPickerBinding switchBinding = durationPickerFragment.binding;
                    p0_2.o(switchBinding);
                    boolean timelapse = switchBinding.timelapseSwitch.isChecked();
                    yj.f_2 analyticsManager = durationPickerFragment.analyticsManager;
                    // Timelapse clips pass playRate and log CreateTimelapse. Other clips pass a
                    // null rate and log CreateMovieclip.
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
     * Parameter order is receiver, classId, argument, unlike the field order.
     */
    public CallbackDispatcher(Object receiver, int classId, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }
}
