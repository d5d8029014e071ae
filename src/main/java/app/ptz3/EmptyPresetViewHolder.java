/*
 * Holds the inflated rounded-button binding for the empty-list placeholder, which PtzPresetAdapter
 * creates for view type 1 and whose button it wires.
 */
package app.ptz3;

import app.binding.RoundedButtonBinding;
import app.recycler.ViewHolderBase;

public final class EmptyPresetViewHolder extends ViewHolderBase {
    public static final int VIEW_TYPE_EMPTY = 0;
    public final RoundedButtonBinding binding;

    public EmptyPresetViewHolder(RoundedButtonBinding binding) {
        super(binding.root);

        this.binding = binding;
    }
}
