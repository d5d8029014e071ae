/*
 * Keeps a clip row's binding so MovieClipAdapter can fill its views and attach click listeners.
 */
package movieclip;

import app.binding.PlayerControlBinding;

import recycler.ViewHolderBase;

public final class MovieClipViewHolder extends ViewHolderBase {
    public final PlayerControlBinding binding;

    public MovieClipViewHolder(PlayerControlBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
