/*
 * Row holder that keeps no binding and only hands the binding's root view to w1_2.
 */
package app.camerasetup;

import app.binding.PlainBaseBinding;
import g6.w1_2;

public final class EmptyViewHolder extends w1_2 {

    public EmptyViewHolder(PlainBaseBinding binding) {
        super(binding.root);
    }
}
