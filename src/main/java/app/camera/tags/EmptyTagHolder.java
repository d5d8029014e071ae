/*
 * Holds the placeholder row that DeviceTagAdapter inflates when there are no tags; it keeps no
 * fields of its own.
 */
package app.camera.tags;

import androidx.annotation.NonNull;

import app.binding.BaseViewBinding3;

import g6.w1_2;

public final class EmptyTagHolder extends w1_2 {

    public EmptyTagHolder(@NonNull final BaseViewBinding3 binding) {
        super(binding.e);
    }
}
