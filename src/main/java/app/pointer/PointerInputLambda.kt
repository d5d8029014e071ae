/*
 * Casts the received scope to StateHolder and runs, inside its pointerInput, a PointerEventLoop
 * built with this lambda's mainPass and owner.
 */
package app.pointer

class PointerInputLambda(
    private val mainPass: Boolean,
    private val owner: PointerOwner
) : suspend (CoroutineScopeWrapper) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScopeWrapper) {
        (scope as StateHolder).pointerInput(PointerEventLoop(mainPass, owner))
    }
}
