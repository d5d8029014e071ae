/*
 * Implements a one-argument callback whose work depends on the int code passed in. Codes 0 and 1
 * handle a back press. Code 2 launches an Intent carried in an Event. Code 3 relabels the capture
 * button. Any other code pushes a Bitmap into a CameraViewModel. The target object must match the
 * code's type, and every branch returns the same kotlin.Unit value.
 */
package app.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment;
import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingActivity;
import com.pelvavio.safieviewer.screen.camera.StreamingControllerFragment;

import app.binding.FiveRowBindingBase;

public final class CameraEventHandler extends kk.j_2 implements jk.c_2 {
    public final int type;
    /**
     * A CameraTalkbackFragment, DurationPickerFragment, StreamingActivity,
     * StreamingControllerFragment or CameraViewModel, depending on type.
     */
    public final Object target;

    public CameraEventHandler(int i, Object obj) {
        super(1);
        this.type = i;
        this.target = obj;
    }

    /**
     * Switches on type again: code 0 is talkback, and anything else, including the code 1 that
     * invoke routes here, is treated as a DurationPickerFragment.
     */
    public final void handleBackPress(OnBackPressedCallback onBackPressedCallback) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                CameraTalkbackFragment cameraTalkbackFragment = (CameraTalkbackFragment) obj;
                // While talkback runs, back first stops it and shows the end dialog; only a later
                // back press, with talkback inactive, returns to the controller.
                if (cameraTalkbackFragment.isTalkbackActive) {
                    cameraTalkbackFragment.stopTalkback();
                    cameraTalkbackFragment.showTalkbackEndDialog();
                    return;
                } else {
                    // An empty Bundle is enough; the receiver reacts to the
                    // "REQUEST_KEY_BACK_TO_CONTROLLER" key alone.
                    x8.FragmentResultHelper.sendResult(new Bundle(), cameraTalkbackFragment, "REQUEST_KEY_BACK_TO_CONTROLLER");
                    return;
                }
            default:
                x8.FragmentResultHelper.sendResult(new Bundle(), (DurationPickerFragment) obj, "REQUEST_KEY_BACK_TO_CONTROLLER");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = yj.w_2.a;
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                handleBackPress((OnBackPressedCallback) obj);
                return unit;
            case 1:
                handleBackPress((OnBackPressedCallback) obj);
                return unit;
            case 2:
                // A null content means there is nothing to launch, so the same Intent is not
                // launched twice when the observer fires again.
                Intent intent = (Intent) ((Event) obj).getContentIfNotHandled();
                if (intent != null) {
                    ((StreamingActivity) target).activityLauncher.a(intent);
                }
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                // A null value leaves the current label unchanged.
                if (bool != null) {
                    bool.booleanValue();
                    StreamingControllerFragment streamingControllerFragment = (StreamingControllerFragment) target;
                    FiveRowBindingBase fiveRowBindingBase = streamingControllerFragment.binding;
                    // true gives the snapshot label and false the capture label, in line with the
                    // live/non-live split in CameraActionClickListener.
                    String label = bool.booleanValue() ? streamingControllerFragment.s(R.string.common_snapshot)
                            : streamingControllerFragment.s(R.string.common_capture);
                    fiveRowBindingBase.thirdRow.setLabelText(label);
                }
                return unit;
            default:
                Bitmap bitmap = (Bitmap) obj;
                ((CameraViewModel) target).deviceLiveData.i(bitmap);
                return unit;
        }
    }
}
