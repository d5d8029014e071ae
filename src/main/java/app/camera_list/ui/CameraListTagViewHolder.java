/*
 * Keeps the tag binding and the Context of the view passed to the super constructor, which the
 * adapter uses to look up text colours.
 */
package app.camera_list.ui;

import android.content.Context;

import app.binding.TextTagBindingBase;

import g6.w1_2;

public final class CameraListTagViewHolder extends w1_2 {
    public final TextTagBindingBase binding;
    public final Context context;
    public static final int viewType = 0;

    public CameraListTagViewHolder(TextTagBindingBase textTag) {
        super(textTag.e);
        binding = textTag;
        context = textTag.e.getContext();
    }
}
