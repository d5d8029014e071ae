/*
 * Row holder that keeps the inflated binding so the adapter can reach its icon and text views.
 */
package app.ui.tags;

import app.binding.ImageTextBinding;

import listview.ViewHolderBase;

public final class TagViewHolder extends ViewHolderBase {
    public final ImageTextBinding binding;

    public TagViewHolder(ImageTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
