/*
 * Hands a BaseStatusBinding's e view to the w1_2 base without keeping the binding.
 */
package app.snapshot;

import g6.w1_2;

import app.binding.BaseStatusBinding;

public final class SnapShotItemHolder extends w1_2 {

    public SnapShotItemHolder(BaseStatusBinding binding) {
        super(binding.e);
    }
}
