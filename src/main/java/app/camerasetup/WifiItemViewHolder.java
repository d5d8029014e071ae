/*
 * Holds the image-and-text binding for one access-point row. The adapter writes the label, the
 * signal icon, the lock icon visibility and the click listener through binding.
 */
package app.camerasetup;

import app.binding.ImageTextBaseBinding;

import g6.w1_2;

public final class WifiItemViewHolder extends w1_2 {
    public static final int VIEW_TYPE = 0;
    public final ImageTextBaseBinding binding;

    public WifiItemViewHolder(ImageTextBaseBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
