/*
 * Suspends until the owner's animatable, which must be a PageStateHolder, animates back to 0f.
 */
package app.flow

import app.state2.AnimationSpec
import app.state2.PageStateHolder

suspend fun resetSize(sizeOwner: SizeOwner, animationSpec: AnimationSpec<Float>) {
    val animatable = sizeOwner.animatable as PageStateHolder

    animatable.animateTo(0f, animationSpec)
}
