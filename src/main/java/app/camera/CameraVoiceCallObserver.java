/*
 * Reacts to voice call events for the voice call screen, with the mode picking the role. In mode
 * 0, a back press resets the call and shows the end-call dialog while a call is connected;
 * otherwise it sends an empty back result. The other modes route Optional values into
 * onCallStateChanged, where 1 means connected and any other value means disconnected. The
 * fragment's isCallConnected flag is checked in both directions, so the LiveData posts happen only
 * once per transition.
 */
package app.camera;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import app.binding.ToolbarBindingBase;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.domain.model.ActionBarUpdateEvent;
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment;
import hc.p0_2;
import jk.c_2;
import kk.j_2;
import x8.FragmentResultHelper;
import yj.w_2;

/**
 * [CameraVoiceCallFragment] のために [LiveData] をオブザーブするクラスです。
 * @param fragment 対応するフラグメントのインスタンス。
 */
public final class CameraVoiceCallObserver extends j_2 implements c_2 {

    /**
     * In invoke, 0 handles back presses. In onCallStateChanged, 1 means connected, and 0 or any
     * other value means disconnected.
     */
    public final int mode;
    public final CameraVoiceCallFragment fragment;

    public CameraVoiceCallObserver(CameraVoiceCallFragment cameraVoiceCallFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = cameraVoiceCallFragment;
    }

    /**
     * Does nothing for a null Optional. Otherwise the branch is chosen by mode, and the Optional's
     * content is never read.
     */
    public final void onCallStateChanged(Optional optional) {
        switch (this.mode) {
            case 0:
            default:
                if (optional != null) {
                    CameraVoiceCallFragment cameraVoiceCallFragment = this.fragment;
                    // The LiveData posts and the flag reset run only on a change from connected to
                    // disconnected, while updateButtons runs for every non-null value.
                    if (cameraVoiceCallFragment.isCallConnected) {
                        cameraVoiceCallFragment.getCallController().micLiveData.k(new Event<>(Boolean.FALSE));
                        cameraVoiceCallFragment.getCallController().voiceCallInactiveEvent.k(new Event<>(Boolean.TRUE));
                        CameraViewModel callController = cameraVoiceCallFragment.getCallController();
                        callController.getClass();
                        // Posts UpdateShowingState(true, true), the reverse of the (false, false)
                        // that is posted on connect.
                        callController.volumeLiveData.k(new ActionBarUpdateEvent.UpdateShowingState(true, true));
                        cameraVoiceCallFragment.isCallConnected = false;
                    }
                    cameraVoiceCallFragment.updateButtons();
                    return;
                }
                return;
            case 1:
                if (optional != null) {
                    CameraVoiceCallFragment cameraVoiceCallFragment2 = this.fragment;
                    // As in the disconnect path, these posts run only for the first connected
                    // event; the toolbar changes below are repeated for each one.
                    if (!cameraVoiceCallFragment2.isCallConnected) {
                        cameraVoiceCallFragment2.getCallController().micLiveData.k(new Event<>(Boolean.TRUE));
                        cameraVoiceCallFragment2.getCallController().voiceCallInactiveEvent.k(new Event<>(Boolean.FALSE));
                        cameraVoiceCallFragment2.getCallController().postIndex(14);
                        CameraViewModel callController2 = cameraVoiceCallFragment2.getCallController();
                        callController2.getClass();
                        callController2.volumeLiveData.k(new ActionBarUpdateEvent.UpdateShowingState(false, false));
                        cameraVoiceCallFragment2.isCallConnected = true;
                    }
                    // Swaps the delete button to the phone-off image, sets the end-call
                    // description text, and disables the share and back buttons.
                    ToolbarBindingBase binding = cameraVoiceCallFragment2.binding;
                    p0_2.o(binding);
                    binding.deleteButton.setImageResource(R.drawable.ic_btn_phone_off);
                    ToolbarBindingBase binding2 = cameraVoiceCallFragment2.binding;
                    p0_2.o(binding2);
                    binding2.titleText.setText(cameraVoiceCallFragment2.getString(R.string.camera_footer_voiceCall_description_end));
                    ToolbarBindingBase binding3 = cameraVoiceCallFragment2.binding;
                    p0_2.o(binding3);
                    binding3.shareButton.setEnabled(false);
                    ToolbarBindingBase binding4 = cameraVoiceCallFragment2.binding;
                    p0_2.o(binding4);
                    binding4.backButton.setEnabled(false);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = w_2.a;
        switch (this.mode) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                p0_2.r("$this$addCallback", onBackPressedCallback);
                CameraVoiceCallFragment cameraVoiceCallFragment = this.fragment;
                // A connected call is not left on a back press; the call is reset and the end-call
                // dialog is shown instead of sending the back result.
                if (cameraVoiceCallFragment.isCallConnected) {
                    cameraVoiceCallFragment.getViewModel().resetCall();
                    cameraVoiceCallFragment.showEndCallDialog();
                } else {
                    FragmentResultHelper.sendResult(new Bundle(), cameraVoiceCallFragment, "REQUEST_KEY_BACK_TO_CONTROLLER");
                }
                return unit;
            case 1:
                onCallStateChanged((Optional) obj);
                return unit;
            // Mode 1 and every other value both forward here, and onCallStateChanged uses the mode
            // to choose between connect and disconnect.
            default:
                onCallStateChanged((Optional) obj);
                return unit;
        }
    }
}
