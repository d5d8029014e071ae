/*
 * A row holder that keeps no reference to its binding after construction.
 */
package app.camerasetup;

import app.binding.BaseViewBinding;

public final class PlainViewHolder extends g6.w1_2 {
    public PlainViewHolder(BaseViewBinding baseViewBinding) {
        super(baseViewBinding.e);
    }
}
