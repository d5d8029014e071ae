package app.camerasetup;

import app.binding.ContainerBinding6;
import app.recycler.RecyclerViewHolder;

/**
 * Keeps the binding for access; the item view is the binding's root.
 */
public final class UnregisteredViewHolder extends RecyclerViewHolder {
    public final ContainerBinding6 binding;

    public UnregisteredViewHolder(ContainerBinding6 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
