/*
 * Drives a view's height or width from a ValueAnimator's values, so the view resizes frame by
 * frame as the animation runs.
 */
package app.camera

import android.animation.ValueAnimator
import android.view.View

class ResizeAnimatorListener(val view: View, val dimension: Int) : ValueAnimator.AnimatorUpdateListener {

    // dimension 0 animates the height, any other value the width
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (dimension) {
            0 -> {
                with(view.layoutParams) {
                    // The cast requires the animator to produce Int values, as one from
                    // ValueAnimator.ofInt does. Calling requestLayout makes the changed layout
                    // params take effect.
                    height = animation.animatedValue as Int
                    view.requestLayout()
                }
            }
            else -> {
                with(view.layoutParams) {
                    width = animation.animatedValue as Int
                    view.requestLayout()
                }
            }
        }
    }
}
