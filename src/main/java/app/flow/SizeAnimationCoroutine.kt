/*
 * Suspends while the owner's animatable, which must be a PageStateHolder, animates to targetSize
 * using the given spec.
 */
package app.flow

import app.state2.AnimationSpec
import app.state2.PageStateHolder

suspend fun animateSize(sizeOwner: SizeOwner, targetSize: Float, animationSpec: AnimationSpec<Float>) {
    val animatable = sizeOwner.animatable as PageStateHolder

    animatable.animateTo(targetSize, animationSpec)
}
