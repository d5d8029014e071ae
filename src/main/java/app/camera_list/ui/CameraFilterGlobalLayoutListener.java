/*
 * Shows or hides the search hint on every layout pass. It compares the current height of the
 * binding's view e with the first non-zero height that view had, and both heights are kept on the
 * fragment between passes.
 */
package app.camera_list.ui;

import android.view.ViewTreeObserver;

import com.pelvavio.safieviewer.screen.camera_list.CameraFilterFragment;

import app.binding.CameraSearchBinding;
import hc.p0_2;

public final class CameraFilterGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CameraFilterFragment fragment;
    public final CameraSearchBinding mActionExecTaskLabel;

    public CameraFilterGlobalLayoutListener(CameraSearchBinding cameraSearchBinding, CameraFilterFragment cameraFilterFragment) {
        this.fragment = cameraFilterFragment;
        this.mActionExecTaskLabel = cameraSearchBinding;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        String str = CameraFilterFragment.TAG;
        CameraFilterFragment cameraFilterFragment = this.fragment;
        p0_2.r("this$0", cameraFilterFragment);
        CameraSearchBinding cameraSearchBinding = this.mActionExecTaskLabel;
        p0_2.r("$this_apply", cameraSearchBinding);
        // lastOrientation stays 0 until e is first laid out with a height, then holds that height;
        // nothing here changes it again.
        if (cameraFilterFragment.lastOrientation == 0 && cameraSearchBinding.e.getHeight() != 0) {
            cameraFilterFragment.lastOrientation = cameraSearchBinding.e.getHeight();
        }
        cameraFilterFragment.lastSearchLength = cameraSearchBinding.e.getHeight();
        // With a first height of 800, a later height of 800 hides the hint and 500 shows it.
        // Before any non-zero height both values are 0, so the hint stays hidden.
        if (cameraFilterFragment.lastSearchLength == cameraFilterFragment.lastOrientation) {
            cameraSearchBinding.hintView.setVisibility(4);
        } else {
            cameraSearchBinding.hintView.setVisibility(0);
        }
    }
}
