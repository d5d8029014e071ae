/*
 * Runs one press as a resumable state machine. It hands a g0_2 built from delayPress and
 * pressPosition to ei.c0_2.I, then waits on pressScope.c for a Boolean telling whether the press
 * ended normally. If the started job's a() is false, it reports the stored interaction as a w.p_2
 * or w.n_2. Otherwise it calls c(null) and waits on O, and for a normal end it emits a new press
 * followed by its release through interactionSource. Every path that finishes sets
 * pressInteraction to null.
 */
package t

import com.google.android.gms.internal.measurement.u3_2
import h0.a3_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Starts [g0_2] for the press, waits for the press to end and then emits the matching
 * interactions before clearing [pressInteraction].
 */
class h0_2(
    @JvmField val pressScope: u.o0_2,
    @JvmField val pressPosition: Long,
    @JvmField val interactionSource: w.m_2,
    @JvmField val pressInteraction: h0.f1_2,
    @JvmField val delayPress: a3_2,
    completion: Continuation<*>?
) : ek.h_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Keeps the awaited Boolean across the suspension at step 2, where the local copy would be
     * lost.
     */
    @JvmField
    var released: Boolean = false

    @JvmField
    var step: Int = 0

    /**
     * Reused across steps: it holds the receiver passed to create, then the started job at step 1,
     * then the release to emit at step 3, and null otherwise.
     */
    @JvmField
    var saved: Any? = null

    override fun create(o: Any?, completion: Continuation<*>?): Continuation<*> {
        val job = h0_2(pressScope, pressPosition, interactionSource, pressInteraction, delayPress, completion)
        job.saved = o
        return job
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as h0_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val pressState = pressInteraction
        val source = interactionSource
        val release: w.p_2
        // Step 1 waits on pressScope, step 2 waits on the job, step 3 waits on emitting the press,
        // and steps 4 and 5 wait on emitting a release; any other step throws.
        when (step) {
            0, 1, 2 -> {
                val releasedNormally: Boolean
                if (step == 2) {
                    releasedNormally = released
                    u3_2.f0(o)
                } else {
                    val delayJob: vk.u0_2
                    val awaited: Any?
                    if (step == 1) {
                        delayJob = saved as vk.u0_2
                        u3_2.f0(o)
                        awaited = o
                    } else {
                        u3_2.f0(o)
                        delayJob = ei.c0_2.I(saved as vk.w_2, null, 0, g0_2(delayPress, pressPosition, interactionSource, pressInteraction, null), 3)
                        saved = delayJob
                        step = 1
                        awaited = pressScope.c(this)
                        if (awaited === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    releasedNormally = awaited as Boolean
                    // Example: if the press ended normally and pressState holds a w.o_2, a w.p_2
                    // wrapping it is emitted, and if not, a w.n_2 is. When nothing is stored, no
                    // interaction is emitted and the state is only cleared.
                    if (!delayJob.a()) {
                        // The delayed press has already run: finish it as a release or a cancel.
                        val value = pressState.getValue() as w.o_2?
                        if (value != null) {
                            val interaction: w.k_2 = if (releasedNormally) w.p_2(value) else w.n_2(value)
                            saved = null
                            step = 5
                            if (source.b(interaction, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        pressState.setValue(null)
                        return Unit
                    }
                    // State is saved before c(null) and the wait on O, so the call resumed at step
                    // 2 can restore released.
                    saved = null
                    released = releasedNormally
                    step = 2
                    delayJob.c(null)
                    if ((delayJob as vk.d1_2).O(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (!releasedNormally) {
                    pressState.setValue(null)
                    return Unit
                }
                // The release is built and saved before the press is emitted, because the call
                // resumed at step 3 reads it back from saved.
                val press = w.o_2(pressPosition)
                release = w.p_2(press)
                saved = release
                step = 3
                if (source.b(press, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            3 -> {
                release = saved as w.p_2
                u3_2.f0(o)
            }
            4, 5 -> {
                u3_2.f0(o)
                pressState.setValue(null)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        saved = null
        step = 4
        if (source.b(release, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        pressState.setValue(null)
        return Unit
    }
}
