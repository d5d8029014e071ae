/*
 * Holds one subscription row's text binding and passes the binding's root view to the base holder.
 */
package subscription;

import app.binding.TextBindingBase;

import recycler.ViewHolderBase;

public final class SubscriptionViewHolder extends ViewHolderBase {
    public final TextBindingBase binding;

    public SubscriptionViewHolder(TextBindingBase textBindingBase) {
        super(textBindingBase.mRoot);
        this.binding = textBindingBase;
    }
}
