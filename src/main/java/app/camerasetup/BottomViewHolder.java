/*
 * Holds the three-text row binding for the bottom item of the access-point list, plus the Context
 * of the binding's root view e, which the adapter uses to format strings.
 */
package app.camerasetup;

import android.content.Context;

import app.binding.ThreeTextRowBinding;

import g6.w1_2;

public final class BottomViewHolder extends w1_2 {

    public final ThreeTextRowBinding binding;

    public final Context context;

    public BottomViewHolder(ThreeTextRowBinding threeTextRowBinding) {
        super(threeTextRowBinding.e);
        this.binding = threeTextRowBinding;
        this.context = threeTextRowBinding.e.getContext();
    }
}
