/*
 * Handles clicks on the camera filter screen, with the int given at construction choosing the
 * action. Kind 0 marks a search as pending and refreshes the suggestions; any other value saves
 * the search and closes, so one class serves several views of the same fragment.
 */
package app.camera_list.ui;

import android.view.View;

import com.pelvavio.safieviewer.screen.camera_list.CameraFilterFragment;

import hc.p0_2;

public final class CameraFilterClickListener implements View.OnClickListener {
    public final CameraFilterFragment fragment;
    public final int mActionExecTaskLabel;

    public CameraFilterClickListener(CameraFilterFragment cameraFilterFragment, int i) {
        this.mActionExecTaskLabel = i;
        this.fragment = cameraFilterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mActionExecTaskLabel;
        CameraFilterFragment cameraFilterFragment = this.fragment;
        switch (i) {
            case 0:
                String str = CameraFilterFragment.TAG;
                p0_2.r("this$0", cameraFilterFragment);
                // pendingSearch is raised before updateSuggestions runs, because
                // CameraFilterDeviceListLambda drops any result that arrives while the flag is
                // false.
                cameraFilterFragment.pendingSearch = true;
                cameraFilterFragment.updateSuggestions(false);
                return;
            default:
                String str2 = CameraFilterFragment.TAG;
                p0_2.r("this$0", cameraFilterFragment);
                cameraFilterFragment.saveSearchAndClose();
                return;
        }
    }
}
