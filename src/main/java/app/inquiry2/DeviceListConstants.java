/*
 * Row holder for the inquiry camera list, keeping the TextBinding that InquiryCameraAdapter fills
 * for each device.
 */
package app.inquiry2;

import app.binding.TextBinding;

import g6.w1_2;

public final class DeviceListConstants extends w1_2 {
    public static final int VIEW_TYPE = 0;

    public final TextBinding binding;

    public DeviceListConstants(TextBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
