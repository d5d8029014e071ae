/*
 * Runs a resumable loop that waits for each event from a pointer scope. For every event whose c
 * field is 4 or 5, it builds a new e1_2 or f1_2 from interactionSource and hoverInteraction and
 * hands it to ei.c0_2.I together with scope. h1_2 creates it with its own coroutine context as
 * outerContext. Before every wait the loop checks fi.k_2.x(outerContext) and returns Unit once
 * that check is false. step and eventScope carry the loop's position and the pointer scope across
 * each suspension.
 */
package t

import com.google.android.gms.internal.measurement.u3_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Reads pointer events while [outerContext] is active and launches [e1_2] for events of
 * type 4 and [f1_2] for events of type 5 in [scope].
 */
class g1_2(
    @JvmField val outerContext: CoroutineContext,
    @JvmField val scope: vk.w_2,
    @JvmField val interactionSource: w.m_2,
    @JvmField val hoverInteraction: h0.f1_2,
    completion: Continuation<*>?
) : ek.g_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means the loop has not started yet and 1 means it is suspended waiting for an event;
     * resuming with any other value throws.
     */
    @JvmField
    var step: Int = 0

    @JvmField
    var eventScope: Any? = null

    override fun create(o: Any?, completion: Continuation<*>?): Continuation<*> {
        val collector = g1_2(outerContext, scope, interactionSource, hoverInteraction, completion)
        collector.eventScope = o
        return collector
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as g1_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val pointerScope: h1.h0_2
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resuming at step 1 means the awaited event arrives as result, so control falls
            // straight into the loop below to handle it.
            pointerScope = eventScope as h1.h0_2
            u3_2.f0(result)
        } else {
            u3_2.f0(result)
            pointerScope = eventScope as h1.h0_2
            if (!fi.k_2.x(outerContext)) {
                return Unit
            }
            eventScope = pointerScope
            step = 1
            val event = h1.h0_2.c(pointerScope, this)
            if (event === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            result = event
        }
        while (true) {
            val type = (result as h1.h_2).c
            if (type == 4) {
                ei.c0_2.I(scope, null, 0, e1_2(interactionSource, hoverInteraction, null), 3)
            } else if (type == 5) {
                ei.c0_2.I(scope, null, 0, f1_2(interactionSource, hoverInteraction, null), 3)
            }
            if (!fi.k_2.x(outerContext)) {
                return Unit
            }
            // The scope is stored before each wait so that the call resumed at step 1 can read it
            // back from eventScope.
            eventScope = pointerScope
            step = 1
            val event = h1.h0_2.c(pointerScope, this)
            if (event === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            result = event
        }
    }
}
