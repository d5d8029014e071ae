/*
 * Row holder keeping the ContainerBinding6 so its views stay reachable; the root becomes the row
 * view.
 */
package app.camerasetup;

import app.binding.ContainerBinding6;
import g6.w1_2;

public final class UnregisteredViewHolder extends w1_2 {
    public final ContainerBinding6 binding;

    public UnregisteredViewHolder(ContainerBinding6 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
