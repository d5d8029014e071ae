package app.camerasetup;

import app.binding.SerialItemBindingBase;

/**
 * Keeps the serial-item binding so callers can set its views directly.
 */
public final class SetupViewHolder extends g6.w1_2 {
    public static final int DEFAULT_TYPE = 0;

    public final SerialItemBindingBase binding;

    public SetupViewHolder(SerialItemBindingBase serialItemBindingBase) {
        super(serialItemBindingBase.e);
        this.binding = serialItemBindingBase;
        serialItemBindingBase.e.getContext();
    }
}
