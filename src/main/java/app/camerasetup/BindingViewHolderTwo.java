/*
 * Recycler view holder that keeps an IconBinding and passes its root view to the base holder.
 */
package app.camerasetup;

import app.binding.IconBinding;
import app.recycler.RecyclerViewHolder;

public final class BindingViewHolderTwo extends RecyclerViewHolder {
    public final IconBinding binding;

    public BindingViewHolderTwo(IconBinding iconBinding) {
        super(iconBinding.root);
        this.binding = iconBinding;
    }
}
