/*
 * Wraps the BaseLinearTextBinding of one current-tag row, whose textView and linearLayout
 * CurrentTagAdapter fills and makes clickable.
 */
package app.camera.tags;

import androidx.annotation.NonNull;

import app.binding.BaseLinearTextBinding;

import g6.w1_2;

public final class TagListHolder extends w1_2 {

    public static final int viewType = 0;

    public final BaseLinearTextBinding binding;

    public TagListHolder(final @NonNull BaseLinearTextBinding baseLinearTextBinding) {
        super(baseLinearTextBinding.e);
        this.binding = baseLinearTextBinding;
    }
}
