/*
 * A list row holder that keeps its header binding so the adapter can fill the row's views.
 */
package app.camerasetup;

import app.binding.HeaderBindingBase;

public final class WifiListViewHolder extends g6.w1_2 {
    public static final int DEFAULT_TYPE = 0;

    public final HeaderBindingBase binding;

    public WifiListViewHolder(HeaderBindingBase headerBindingBase) {
        super(headerBindingBase.e);
        this.binding = headerBindingBase;
    }
}
