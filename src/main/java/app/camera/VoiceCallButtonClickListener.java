/*
 * Handles debounced button clicks on the voice call screen. Mode 0 passes the audio recording
 * permission to the fragment's launcher. Other modes read the call controller's live-mode value
 * and then hand either VoiceCallSnapshotCoroutine or CaptureResultJob to c0_2.I. Each path sends
 * its own analytics event, and the snapshot path also posts an empty Optional to webRtcLiveData.
 */
package app.camera;

import android.content.Context;
import android.view.View;

import app.support.DebouncedClickListener;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment;
import ei.c0_2;
import hc.p0_2;
import w2.e_2;

/**
 * ボタンの1つがクリックされたときに、[CameraVoiceCallFragment] にコマンドを提供するディスパッチャです。
 * @param cameraVoiceCallFragment コマンドが提供されるフラグメント。
 */
public final class VoiceCallButtonClickListener extends DebouncedClickListener {

    /**
     * Mode 0 asks for the microphone permission. Any other value takes a snapshot while live,
     * and otherwise starts a capture.
     */
    public final int mode;
    public final CameraVoiceCallFragment fragment;

    public VoiceCallButtonClickListener(CameraVoiceCallFragment cameraVoiceCallFragment, int i) {
        this.mode = i;
        this.fragment = cameraVoiceCallFragment;
    }

    @Override
    public final void onClicked(View v) {
        switch (this.mode) {
            case 0:
                p0_2.r("v", v);
                this.fragment.recordAudioPermissionLauncher.a("android.permission.RECORD_AUDIO");
                return;
            default:
                p0_2.r("v", v);
                CameraVoiceCallFragment cameraVoiceCallFragment = this.fragment;
                DialogResultKeys companion = CameraVoiceCallFragment.Companion;
                // A missing live-mode value counts as not live, so the capture path runs.
                Boolean bool = (Boolean) cameraVoiceCallFragment.getCallController().liveModeLiveData.d();
                if (bool != null ? bool.booleanValue() : false) {
                    // If the fragment has no context, the snapshot job is skipped, yet the
                    // analytics event and the webRtcLiveData post still run.
                    Context context = cameraVoiceCallFragment.getContext();
                    if (context != null) {
                        // The job is tied to e_2.t of the fragment itself, whereas the photo
                        // screen passes its view lifecycle owner.
                        c0_2.I(e_2.t(cameraVoiceCallFragment), null, 0, new VoiceCallSnapshotCoroutine(cameraVoiceCallFragment, context, null), 3);
                    }
                    ((AnalyticsManager) cameraVoiceCallFragment.secondaryState.getValue()).sendEvent(AnalyticsManager.Event.SnapshotOnVoicecall.getString());
                    cameraVoiceCallFragment.getCallController().webRtcLiveData.k(new Event<>(new Optional()));
                    return;
                }
                String logTag = CameraVoiceCallFragment.TAG + "#startCapture";
                // The capture job likewise needs a context, and the capture analytics event is
                // sent either way; unlike the live path, nothing is posted to webRtcLiveData.
                Context context2 = cameraVoiceCallFragment.getContext();
                if (context2 != null) {
                    c0_2.I(e_2.t(cameraVoiceCallFragment), null, 0, new CaptureResultJob(context2, cameraVoiceCallFragment, logTag, null), 3);
                }
                ((AnalyticsManager) cameraVoiceCallFragment.secondaryState.getValue()).sendEvent(AnalyticsManager.Event.CaptureOnVoicecall.getString());
        }
    }
}
