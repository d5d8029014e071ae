/*
 * Row holder keeping the BaseViewBinding2 so its views stay reachable; the root becomes the row
 * view.
 */
package app.camerasetup;

import app.binding.BaseViewBinding2;
import g6.w1_2;

public final class TopViewHolder extends w1_2 {
    public final BaseViewBinding2 binding;

    public TopViewHolder(BaseViewBinding2 viewBinding) {
        super(viewBinding.root);
        this.binding = viewBinding;
    }
}
