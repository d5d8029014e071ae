/*
 * Starts the g1_2 event loop for a pointer input scope. On its first run it casts the received
 * argument, builds a g1_2 with its own coroutine context as outerContext and hands it to that
 * scope's z. It returns Unit once z completes.
 */
package t

import com.google.android.gms.internal.measurement.u3_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs [g1_2] inside the pointer input scope it receives.
 */
class h1_2(
    @JvmField val scope: vk.w_2,
    @JvmField val interactionSource: w.m_2,
    @JvmField val hoverInteraction: h0.f1_2,
    completion: Continuation<*>?
) : ek.h_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 1 means it is waiting for z to finish, and resuming at 1 just returns Unit.
     */
    @JvmField
    var step: Int = 0

    @JvmField
    var receiver: Any? = null

    /**
     * Each invoke gets a fresh instance holding the new receiver, so step starts at 0 for every
     * call.
     */
    override fun create(o: Any?, completion: Continuation<*>?): Continuation<*> {
        val source = interactionSource
        val state = hoverInteraction
        val launcher = h1_2(scope, source, state, completion)
        launcher.receiver = o
        return launcher
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as h1_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            u3_2.f0(o)
        } else {
            u3_2.f0(o)
            val inputScope = receiver as h1.w_2
            val outerContext = context
            val collector = g1_2(outerContext, scope, interactionSource, hoverInteraction, null)
            step = 1
            if ((inputScope as h1.i0_2).z(collector, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
