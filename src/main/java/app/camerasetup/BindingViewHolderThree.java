/*
 * Recycler view holder that keeps a ScreenBindingBase and passes that binding's root view to the
 * base holder.
 */
package app.camerasetup;

import app.binding.ScreenBindingBase;
import app.recycler.RecyclerViewHolder;

public final class BindingViewHolderThree extends RecyclerViewHolder {
    public final ScreenBindingBase binding;

    public BindingViewHolderThree(ScreenBindingBase screenBindingBase) {
        super(screenBindingBase.root);
        this.binding = screenBindingBase;
    }
}
