/*
 * Chains a focus listener for the camera filter search view. Any listener set before is called
 * first; then gaining focus marks a search as pending and refreshes suggestions through the
 * fragment. Losing focus only reaches the earlier listener.
 */
package app.camera_list.ui;

import android.view.View;

import com.pelvavio.safieviewer.screen.camera_list.CameraFilterFragment;

import hc.p0_2;

public final class ChainedFocusChangeListener implements View.OnFocusChangeListener {
    public final View.OnFocusChangeListener operator;
    public final View view;
    public final CameraFilterFragment viewModelLazy;

    public ChainedFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener, View view, CameraFilterFragment cameraFilterFragment) {
        this.operator = onFocusChangeListener;
        this.view = view;
        this.viewModelLazy = cameraFilterFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        String str = CameraFilterFragment.TAG;
        View view2 = this.view;
        p0_2.r("$view", view2);
        CameraFilterFragment cameraFilterFragment = this.viewModelLazy;
        p0_2.r("this$0", cameraFilterFragment);
        View.OnFocusChangeListener onFocusChangeListener = this.operator;
        if (onFocusChangeListener != null) {
            // The earlier listener gets the stored view rather than the view passed in; the two
            // differ if this listener is attached to another view.
            onFocusChangeListener.onFocusChange(view2, z);
        }
        if (z) {
            cameraFilterFragment.pendingSearch = true;
            cameraFilterFragment.updateSuggestions(false);
        }
    }
}
