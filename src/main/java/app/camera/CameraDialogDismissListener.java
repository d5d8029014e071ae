/*
 * Handles dialog dismissal for several screens, choosing the action by the mode given at
 * construction. Each case casts the stored fragment without checking it: 0 is the voice call
 * screen, 1 streaming portrait, 2 the camera list setup, 3 connection selection, 4 snapshot
 * detail, 5 login, 6 password forgotten, and any other value signup. Depending on the mode, a
 * dismissal posts a value to the call controller, finishes the host activity, navigates back,
 * exits the screen, or fires a trigger on a view model looked up from another owner's store.
 */
package app.camera;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import app.main.support.DeviceRegistrationViewModel;
import app.camera_list.ui.ParentActivityProvider;
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupCameraListFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupSelectConnectionFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailTopFragment;
import com.pelvavio.safieviewer.screen.top.LoginFragment;
import com.pelvavio.safieviewer.screen.top.PasswordForgottenFragment;
import com.pelvavio.safieviewer.screen.top.SignupFragment;
import hc.e1_2;
import hc.p0_2;
import kk.v_2;

public final class CameraDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Selects the branch in onDismiss. Values 0 to 6 each have their own case, and every other
     * value, including negatives, falls to the signup branch.
     */
    public final int mode;
    /**
     * Cast in onDismiss to the class that the mode selects, so a mismatched mode and fragment pair
     * throws ClassCastException when the dialog is dismissed.
     */
    public final Fragment fragment;

    public CameraDialogDismissListener(int i, Fragment fragment) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                CameraVoiceCallFragment cameraVoiceCallFragment = (CameraVoiceCallFragment) this.fragment;
                DialogResultKeys companion = CameraVoiceCallFragment.Companion;
                p0_2.r("this$0", cameraVoiceCallFragment);
                cameraVoiceCallFragment.getCallController().postIndex(13);
                return;
            case 1:
                StreamingPortraitFragment streamingPortraitFragment = (StreamingPortraitFragment) this.fragment;
                p0_2.r("this$0", streamingPortraitFragment);
                // If the fragment is no longer attached, getActivity returns null and the
                // dismissal does nothing.
                FragmentActivity activity = streamingPortraitFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 2:
                CameraSetupCameraListFragment cameraSetupCameraListFragment = (CameraSetupCameraListFragment) this.fragment;
                p0_2.r("this$0", cameraSetupCameraListFragment);
                int i = CameraSetupCameraListFragment.DEFAULT_VALUE;
                cameraSetupCameraListFragment.navigateBack();
                return;
            case 3:
                CameraSetupSelectConnectionFragment cameraSetupSelectConnectionFragment = (CameraSetupSelectConnectionFragment) this.fragment;
                p0_2.r("this$0", cameraSetupSelectConnectionFragment);
                var setupCompanion = CameraSetupSelectConnectionFragment.Companion;
                cameraSetupSelectConnectionFragment.exitScreen();
                return;
            case 4:
                SnapShotDetailTopFragment snapShotDetailTopFragment = (SnapShotDetailTopFragment) this.fragment;
                p0_2.r("this$0", snapShotDetailTopFragment);
                FragmentActivity hostActivity = snapShotDetailTopFragment.getActivity();
                AppCompatActivity appCompatActivity = null;
                // Finishes the host only when it is an AppCompatActivity; a null host or any other
                // kind of host is left as it is.
                if (hostActivity instanceof AppCompatActivity) {
                    appCompatActivity = (AppCompatActivity) hostActivity;
                }
                if (appCompatActivity != null) {
                    appCompatActivity.finish();
                    return;
                }
                return;
            case 5:
                LoginFragment loginFragment = (LoginFragment) this.fragment;
                p0_2.r("this$0", loginFragment);
                // Looks up the registration view model in the store of the ViewModelStoreOwner
                // returned by ParentActivityProvider(23, loginFragment).h(), then fires its
                // trigger on that instance.
                DeviceRegistrationViewModel deviceRegistrationViewModel = (DeviceRegistrationViewModel) e1_2.m0(v_2.a(DeviceRegistrationViewModel.class), ((ViewModelStoreOwner) new ParentActivityProvider(23, loginFragment).h()).getViewModelStore(), loginFragment.f(), null, e1_2.L(loginFragment), null);
                deviceRegistrationViewModel.fireTrigger();
                return;
            case 6:
                PasswordForgottenFragment passwordForgottenFragment = (PasswordForgottenFragment) this.fragment;
                p0_2.r("this$0", passwordForgottenFragment);
                passwordForgottenFragment.p().R();
                return;
            // Reached by every mode outside 0 to 6, so the fragment must be a SignupFragment here.
            default:
                SignupFragment signupFragment = (SignupFragment) this.fragment;
                p0_2.r("this$0", signupFragment);
                signupFragment.p().R();
                return;
        }
    }
}
