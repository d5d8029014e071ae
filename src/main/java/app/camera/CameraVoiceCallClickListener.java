package app.camera;

import android.os.Bundle;
import android.view.View;

import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment;
import ei.c0_2;
import hc.p0_2;
import x8.FragmentResultHelper;

/**
 * One class serves two buttons. Action 0 goes back to the controller, and any other value toggles
 * the microphone.
 */
public final class CameraVoiceCallClickListener implements View.OnClickListener { // Listener for camera voice call actions
    public final int action; // Action type identifier
    public final CameraVoiceCallFragment fragment; // Reference to the voice call fragment

    public CameraVoiceCallClickListener(CameraVoiceCallFragment fragment, int action) { // Constructor with fragment and action type
        this.action = action; // Action type identifier
        this.fragment = fragment; // Reference to the voice call fragment
    }

    @Override
    public final void onClick(View view) { // Handle click event for camera voice call actions
        switch (action) { // Determine the action type
            case 0: { // Action type for handling backpress and send result
                CameraVoiceCallFragment fragment = this.fragment; // Local variable for easier access
                DialogResultKeys companion = CameraVoiceCallFragment.Companion;
                p0_2.r("this$0", fragment); // Check for null parameters
                // The Bundle is empty, so only the key "REQUEST_KEY_BACK_TO_CONTROLLER" goes along
                // with it.
                FragmentResultHelper.sendResult(new Bundle(), fragment, "REQUEST_KEY_BACK_TO_CONTROLLER"); // Set fragment result
                return;
            }
            // Every action other than 0 lands here, not only 1.
            default: { // Action type for handling mic click event
                CameraVoiceCallFragment fragment = this.fragment; // Local variable for easier access
                DialogResultKeys companion = CameraVoiceCallFragment.Companion;
                p0_2.r("this$0", fragment); // Check for null parameters
                // The flag is flipped first, so the icon, the local copy below and
                // MuteUpdateCoroutine all see the new value.
                fragment.updateMicIcon(fragment.isMuted ^= true); // Toggle the mute state and update the mic icon
                VoiceCallViewModel viewModel = fragment.getViewModel();
                boolean isMuted = fragment.isMuted;
                c0_2.I(viewModel.scope, null, 0, new MicMuteAction(viewModel, isMuted, null), 3); // Update the view model based on the mute state
                return;
            }
        }
    }
}
