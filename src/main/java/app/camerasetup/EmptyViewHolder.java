package app.camerasetup;

import app.binding.EmptyBinding;
import app.recycler.RecyclerViewHolder;

/**
 * The binding is used only for its root and is not kept.
 */
public final class EmptyViewHolder extends RecyclerViewHolder {

    public EmptyViewHolder(EmptyBinding binding) {
        super(binding.root);
    }
}
