/*
 * Keeps a TextTagBindingBase for one tag chip and the context from its e field, which
 * DeviceTagAdapter uses to resolve text colors.
 */
package app.camera.tags;

import android.content.Context;

import androidx.annotation.NonNull;

import app.binding.TextTagBindingBase;

import g6.w1_2;

public final class DeviceTagHolder extends w1_2 {

    public static final int viewType = 0;
    public final TextTagBindingBase binding;
    public final Context context;

    public DeviceTagHolder(final @NonNull TextTagBindingBase textTagBindingBase) {
        super(textTagBindingBase.e);
        this.binding = textTagBindingBase;
        this.context = textTagBindingBase.e.getContext();
    }
}
