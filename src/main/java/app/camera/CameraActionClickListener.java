/*
 * Routes a click to one of three camera screens, chosen by the int code given at construction.
 * Code 0 drives the talkback screen: it runs a snapshot or a capture job depending on the view
 * model's live-mode value, and sends a matching analytics event. Code 1 posts an empty Optional
 * event to the streaming controller's preset LiveData. Any other code opens the PTZ setting dialog
 * from the preset screen and registers a listener for its result. The fragment given with the code
 * must be the type that code expects, or the cast in onClicked throws ClassCastException.
 */
package app.camera;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.ShippedDialogFragment;
import androidx.fragment.app.Fragment;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingControllerFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZPresetFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZSettingDialogFragment;

import app.support.DebouncedClickListener;
import app.ptz3.PresetResultListener;

public final class CameraActionClickListener extends DebouncedClickListener {
    /**
     * Selects the branch in onClicked: 0 for talkback, 1 for streaming controller, any other value
     * for PTZ preset.
     */
    public final int type;
    /**
     * Must be a CameraTalkbackFragment for type 0, a StreamingControllerFragment for type 1, and a
     * PTZPresetFragment otherwise.
     */
    public final Fragment fragment;

    public CameraActionClickListener(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // app.support.DebouncedClickListener
    public final void onClicked(View view) {
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                CameraTalkbackFragment cameraTalkbackFragment = (CameraTalkbackFragment) fragment;
                String tag = CameraTalkbackFragment.TAG;
                Boolean bool = (Boolean) cameraTalkbackFragment.getCameraViewModel().liveModeLiveData.d();
                // A live-mode value that was never set counts as not live.
                boolean booleanValue = bool == null ? false : bool.booleanValue();
                var lazy = cameraTalkbackFragment.analyticsManager;
                // While live, the click takes the snapshot path and also posts an empty Optional
                // event to webRtcLiveData. Otherwise it starts a capture.
                if (booleanValue) {
                    // The snapshot job starts only when this Context is non-null, but the
                    // analytics event and the webRtcLiveData post below happen either way.
                    Context context = cameraTalkbackFragment.n();
                    if (context != null) {
                        ei.c0_2.I(w2.e_2.t(cameraTalkbackFragment), null, 0, new CameraSnapshotJob(cameraTalkbackFragment, context, null), 3);
                    }
                    ((AnalyticsManager) lazy.getValue()).sendEvent(AnalyticsManager.Event.SnapshotOnTalkback.getString());
                    cameraTalkbackFragment.getCameraViewModel().webRtcLiveData.k(new Event(new Optional()));
                    return;
                }
                // Passed to CameraCaptureJob as the caller's tag, for example the talkback TAG
                // followed by "#startCapture".
                String captureTag = CameraTalkbackFragment.TAG + "#startCapture";
                Context context = cameraTalkbackFragment.n();
                // With a null Context no capture job starts, but CaptureOnTalkback is still sent.
                if (context != null) {
                    ei.c0_2.I(w2.e_2.t(cameraTalkbackFragment), null, 0, new CameraCaptureJob(context, cameraTalkbackFragment, captureTag, null), 3);
                }
                ((AnalyticsManager) lazy.getValue()).sendEvent(AnalyticsManager.Event.CaptureOnTalkback.getString());
                return;
            case 1:
                // Carries no payload; only the arrival of the Event on presetLiveData matters to
                // its observers.
                StreamingControllerFragment streamingControllerFragment = (StreamingControllerFragment) fragment;
                DialogResultKeys loadDeviceJob = StreamingControllerFragment.COMPANION;
                streamingControllerFragment.getViewModel().presetLiveData.i(new Event(new Optional()));
                return;
            default:
                var ptzDialogTag = PTZSettingDialogFragment.Companion;
                ShippedDialogFragment settingDialogFragment = new PTZSettingDialogFragment();
                PTZPresetFragment presetFragment = (PTZPresetFragment) fragment;
                // The dialog goes to the preset fragment's child FragmentManager, so the result
                // listener below must be registered on that same manager.
                settingDialogFragment.show(presetFragment.getChildFragmentManager(), ptzDialogTag.getTag());
                // Tied to the preset fragment's view lifecycle, so the listener is dropped when
                // that view is destroyed. The key must match the one the setting dialog sends its
                // result under, and PresetResultListener receives code 1.
                presetFragment.getChildFragmentManager().setFragmentResultListener("REQUEST_KEY_PTZ_SETTING_ON_CLICK", presetFragment.getViewLifecycleOwner(), new PresetResultListener(presetFragment, 1));
                return;
        }
    }
}
