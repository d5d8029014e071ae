package app.camera_list.ui;

import androidx.activity.result.ActivityResultCallback;

import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;

/**
 * The result of the camera list's notification permission request; the answer is not used. (The
 * shipped class also held the members of library callbacks merged into it, which their libraries
 * run themselves.)
 */
public final class CameraListResultCallback implements ActivityResultCallback<Boolean> {
    public CameraListResultCallback() {
    }

    @Override
    public void onActivityResult(Boolean bool) {
        int i = CameraListFragment.DEFAULT_ZERO;
    }
}
