/*
 * Wraps a DeviceThumbnailBindingBase: its e field goes to the superclass, and the binding and the
 * context taken from e are kept for later use.
 */
package app.camera.tags;

import android.content.Context;

import androidx.annotation.NonNull;

import app.binding.DeviceThumbnailBindingBase;

import g6.w1_2;

public final class CurrentTagHolder extends w1_2 {

    public final DeviceThumbnailBindingBase binding;
    public final Context context;

    public CurrentTagHolder(final @NonNull DeviceThumbnailBindingBase deviceThumbnailBindingBase) {
        super(deviceThumbnailBindingBase.e);
        this.binding = deviceThumbnailBindingBase;
        this.context = deviceThumbnailBindingBase.e.getContext();
    }
}
