/*
 * Recycler view holder that keeps an ObservableBinding and passes that binding's root view to the
 * base holder.
 */
package app.camerasetup;

import app.binding.ObservableBinding;
import app.recycler.RecyclerViewHolder;

public final class BindingViewHolderOne extends RecyclerViewHolder {
    public final ObservableBinding binding;

    public BindingViewHolderOne(ObservableBinding observableBinding) {
        super(observableBinding.root);
        this.binding = observableBinding;
    }
}
