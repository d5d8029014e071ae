/*
 * Holds a DeviceItemBindingBase and passes its e view to the w1_2 base, so TagFilterAdapter can
 * bind tag rows through the binding.
 */
package app.snapshot;

import g6.w1_2;

import app.binding.DeviceItemBindingBase;

public final class FilterTagHolder extends w1_2 {
    public static final int viewType = 0;
    public final DeviceItemBindingBase binding;

    public FilterTagHolder(DeviceItemBindingBase binding) {
        super(binding.e);
        this.binding = binding;
        binding.e.getContext();
    }
}
