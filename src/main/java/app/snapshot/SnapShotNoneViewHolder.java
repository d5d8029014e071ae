/*
 * Wraps the inflated root of the none layout for view type 0, which needs no binding.
 */
package app.snapshot;

import app.binding.ObjectViewBinding;
import recycler.ViewHolderBase;

public final class SnapShotNoneViewHolder extends ViewHolderBase {
    public SnapShotNoneViewHolder(ObjectViewBinding objectViewBinding) {
        super(objectViewBinding.root);
    }
}
