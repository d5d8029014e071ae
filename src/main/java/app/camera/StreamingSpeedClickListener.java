package app.camera;

import android.os.Bundle;
import android.view.View;

import app.support.DebouncedClickListener;
import app.support.PlaySpeed;
import app.dispatch3.CallbackDispatcher;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingSpeedDialogFragment;
import hc.p0_2;

/**
 * 再生速度ボタンのクリックハンドラー
 */
public final class StreamingSpeedClickListener extends DebouncedClickListener {
    public final BaseStreamingFragment fragment; // Reference to the current fragment

    public StreamingSpeedClickListener(BaseStreamingFragment fragment) {
        this.fragment = fragment; // Initialize the fragment reference
    }

    /**
     * The analytics event is sent before the dialog is built, so every tap is counted, even one
     * where the dialog is later cancelled.
     */
    @Override
    public final void onClicked(View v) {
        p0_2.r("v", v); // Check for null parameters
        BaseStreamingFragment fragment = this.fragment; // Local variable for easier access
        fragment.getAnalyticsManager().sendEvent(
                AnalyticsManager.Event.PlayerPlaybackRate.getString() // Send analytics event
        );
        DialogResultKeys companion = StreamingSpeedDialogFragment.Companion; // Get the companion object
        PlaySpeed playSpeed = fragment.playbackSpeed; // Get the current play speed
        p0_2.r("playSpeed", playSpeed); // Check for null parameter
        StreamingSpeedDialogFragment dialog = new StreamingSpeedDialogFragment(); // Create a new dialog fragment

        Bundle bundle = new Bundle();
        // Passed as a Serializable argument under "playSpeed", so PlaySpeed must stay Serializable
        // for this call to compile.
        bundle.putSerializable("playSpeed", playSpeed);
        dialog.setArguments(bundle); // Set arguments for the dialog

        dialog.r0(fragment.m(), companion.getTag()); // Show the dialog

        // Registering again under the same key replaces the earlier listener, so repeated taps do
        // not stack callbacks. Tying it to the view lifecycle owner removes it when the view is
        // destroyed.
        fragment.m().e0(
                "REQUEST_KEY_ON_SET_SPEED", fragment.getViewLifecycleOwner(), new CallbackDispatcher(8, fragment)
        ); // Set result listener

        fragment.showControls(5000L);
    }
}
