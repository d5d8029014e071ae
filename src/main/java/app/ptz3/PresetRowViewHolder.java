/*
 * Keeps the row binding whose name text, home icon and three clickable views the adapter fills for
 * each preset.
 */
package app.ptz3;

import app.binding.PlaybackControlBaseBinding;
import app.recycler.ViewHolderBase;

public final class PresetRowViewHolder extends ViewHolderBase {
    public final PlaybackControlBaseBinding binding;

    public PresetRowViewHolder(PlaybackControlBaseBinding binding) {
        super(binding.root);

        this.binding = binding;
    }
}
