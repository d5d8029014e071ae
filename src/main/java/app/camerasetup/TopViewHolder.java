package app.camerasetup;

import app.binding.BaseViewBinding2;
import app.recycler.RecyclerViewHolder;

/**
 * Keeps the binding so its views stay reachable; the item view is its root.
 */
public final class TopViewHolder extends RecyclerViewHolder {
    public final BaseViewBinding2 binding;

    public TopViewHolder(BaseViewBinding2 viewBinding) {
        super(viewBinding.root);
        this.binding = viewBinding;
    }
}
