/*
 * Awaits pointer events without end, in the Main pass when mainPass is true and the Initial pass
 * otherwise, and acts on each kept event through the owner cast to s_2.
 */
package app.pointer

import androidx.compose.ui.platform.s_2
import jb.r_2
import kotlin.jvm.internal.Intrinsics
import w0.f_2

class PointerEventLoop(
    private val mainPass: Boolean,
    private val owner: PointerOwner
) : suspend (PointerEventScope) -> Unit {

    override suspend operator fun invoke(scope: PointerEventScope) {
        while (true) {
            val event = scope.awaitPointerEvent(if (mainPass) PointerEventPass.Main else PointerEventPass.Initial)
            // Because && short-circuits, only type 2 events run the r_2.a0 test and read the first
            // change; events of any other type never count as out of bounds.
            val outOfBounds = event.type == 2 && r_2.a0(event.changes[0], scope.viewConfiguration.size, f_2.b)
            if (event.type != 5 && !outOfBounds) {
                val platformOwner = owner as s_2
                // The owner is handed the event, which its non-null parameter check accepts.
                Intrinsics.checkNotNullParameter(event, "value")
                platformOwner.a
            }
        }
    }

}
