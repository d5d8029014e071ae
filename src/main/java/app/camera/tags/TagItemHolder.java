/*
 * Keeps a ListContentBindingBase and the context taken from its e field, passing e to the
 * superclass. CameraThumbnailTask records this holder with viewType 1.
 */
package app.camera.tags;

import android.content.Context;

import androidx.annotation.NonNull;

import app.binding.ListContentBindingBase;

import g6.w1_2;

public final class TagItemHolder extends w1_2 {

    public static final int viewType = 0;
    public final ListContentBindingBase binding;
    public final Context context;

    public TagItemHolder(final @NonNull ListContentBindingBase listContentBindingBase) {
        super(listContentBindingBase.e);
        this.binding = listContentBindingBase;
        this.context = listContentBindingBase.e.getContext();
    }
}
