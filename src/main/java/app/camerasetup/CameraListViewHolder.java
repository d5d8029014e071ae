/*
 * A list row holder that keeps its action-button binding so the adapter can fill the row's views
 * later.
 */
package app.camerasetup;

import app.binding.ActionButtonBindingBase2;

public final class CameraListViewHolder extends g6.w1_2 {
    public static final int DEFAULT_TYPE = 0;

    public final ActionButtonBindingBase2 binding;

    public CameraListViewHolder(ActionButtonBindingBase2 actionButtonBindingBase2) {
        super(actionButtonBindingBase2.e);
        this.binding = actionButtonBindingBase2;
    }
}
