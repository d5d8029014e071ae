/*
 * Row holder that keeps the inflated button binding and hands its root view to w1_2.
 */
package app.camerasetup;

import app.binding.ButtonBindingBase;
import g6.w1_2;

public final class CameraItemViewHolder extends w1_2 {
    public static final int viewType = 0;
    public final ButtonBindingBase binding;

    public CameraItemViewHolder(ButtonBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }
}
