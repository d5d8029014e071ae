package app.lambda

import androidx.compose.ui.platform.AndroidComposeView
import app.devicesettings.DeviceSettingsComposables
import app.devicesettings.DeviceSettingsLaunchLambda
import com.google.android.gms.maps.model.LatLng
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsFragment
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda whose behavior is selected by [which]; [args] is the captured value.
 */
class ComposeSwitchLambda(@JvmField val which: Int, @JvmField val args: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Shared composable body for which values 3 and 5 to 8. It is reached only from invoke, so the
     * final else branch serves which 8 only, with args read as a LatLng.
     */
    fun composeSwitch(composer: h0.i_2, changed: Int) {
        // Skip the content when the composer reports that nothing changed
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as h0.a0_2
            // The cast assumes every composer passed here is an h0.a0_2. Any other composer type
            // throws ClassCastException before the skip check.
            if (composerImpl.A()) {
                composerImpl.V()
                return
            }
        }
        when (which) {
            3 -> (args as androidx.compose.ui.platform.a_2).a(composer, 8)
            5 -> {
                val entry = args as a6.m_2
                val destination = entry.J as androidx.navigation.compose.d_2
                destination.S.invoke(entry, composer, 8)
            }
            6 -> {
                val fragment = args as DeviceSettingsFragment
                f9.d_2.f(Unit, DeviceSettingsLaunchLambda(fragment, null), composer)
                DeviceSettingsComposables.DeviceSettingsScreen(jb.r_2.G(fragment), null, null, composer, 8, 6)
            }
            7 -> ei.c0_2.c(args as Device, null, composer, 8, 2)
            else -> kk.i_2.e(
                    le.c2_2(args as LatLng),
                    0.0f,
                    0L,
                    false,
                    false,
                    null,
                    0L,
                    0.0f,
                    null,
                    null,
                    null,
                    false,
                    0.0f,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070)
        }
    }

    /**
     * Dispatch on which: 0 aligns, 1 merges applied sets, 2 folds modifiers, 4 builds a w1.a_2, 3
     * and 5 to 8 emit content, and any other value checks coroutine context elements.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (which) {
            0 -> {
                val size = (p1 as c2.h_2).a
                val layoutDirection = p2 as c2.i_2
                val offset = ((args as s0.c_2) as s0.f_2).a(0L, size, layoutDirection)
                return c2.g_2(offset)
            }
            1 -> {
                val applied = p1 as Set<*>
                val observer = args as q0.z_2
                // Each pass rereads the pending value and rebuilds the merge, so a concurrent
                // update is folded in rather than overwritten.
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    val updated: Collection<*> = when (old) {
                        // Null means nothing is pending and the set is stored alone. A stored Set
                        // becomes a combined collection, and a stored List gets the new set added.
                        null -> applied
                        is Set<*> -> hc.p0_2.b0(arrayOf<Set<*>>(old, applied))
                        is List<*> -> zj.o_2.s1(hc.p0_2.a0(applied), old)
                        else -> {
                            ei.c0_2.n("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // Retry the swap only while no other thread has replaced the value
                    var swapped = pending.compareAndSet(old, updated)
                    while (!swapped && pending.get() === old) {
                        swapped = pending.compareAndSet(old, updated)
                    }
                    if (swapped) {
                        // The callback is posted only when q0.z_2.a reports true. Otherwise the
                        // merged value stays in pending for a later pass.
                        if (q0.z_2.a(observer)) {
                            observer.a.invoke(s.e0_2(7, observer))
                        }
                        return Unit
                    }
                }
            }
            2 -> {
                val acc = p1 as s0.l_2
                var element: s0.l_2 = p2 as s0.j_2
                // Only h_2 elements are rebuilt from their factory, run with the captured composer
                // and flag 0. All other elements are added unchanged after acc.
                if (element is s0.h_2) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.J as Function3<s0.l_2, h0.i_2, Int, s0.l_2>
                    val composer = args as h0.i_2
                    element = jb.r_2.c0(composer, factory(s0.i_2.I, composer, 0))
                }
                return acc.B(element)
            }
            3 -> {
                composeSwitch(p1 as h0.i_2, (p2 as Number).toInt())
                return Unit
            }
            4 -> {
                val view = args as AndroidComposeView
                val adapter = w1.a0_2(view)
                val service = androidx.compose.ui.platform.g0_2.M.invoke(adapter) as w1.y_2
                return w1.a_2(service, adapter)
            }
            5 -> {
                composeSwitch(p1 as h0.i_2, (p2 as Number).toInt())
                return Unit
            }
            6 -> {
                composeSwitch(p1 as h0.i_2, (p2 as Number).toInt())
                return Unit
            }
            7 -> {
                composeSwitch(p1 as h0.i_2, (p2 as Number).toInt())
                return Unit
            }
            8 -> {
                composeSwitch(p1 as h0.i_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // Folds over context elements with n as a running count. Integer.MIN_VALUE marks a
                // mismatch with the element in args, and later additions still leave the total
                // negative.
                val n: Int = (p1 as Number).toInt()
                val current = p2 as ck.g_2
                val key = current.key
                val element = (args as zk.s_2).J.S(key)
                if (key === n5.j_2.N) {
                    val parent = element as vk.u0_2?
                    var job = current as vk.u0_2?
                    var coroutine: vk.u0_2? = null
                    // Walk up the job hierarchy until the collecting job or a non-scope job is found
                    while (job != null) {
                        if (job === parent || job !is al.s_2) {
                            coroutine = job
                            break
                        }
                        // A null parent handle ends the walk with coroutine null, which passes the
                        // check only when parent is also null.
                        val parentHandle = vk.d1_2.J.get(job as vk.d1_2) as vk.k_2?
                        job = parentHandle?.parent
                    }
                    if (coroutine !== parent) {
                        error("Flow invariant is violated:\n" + "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $coroutine, expected child of $parent.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A missing parent adds nothing. For example, n = 2 with a parent job gives 3.
                    return if (parent != null) n + 1 else n
                }
                return if (current !== element) Integer.MIN_VALUE else n + 1
            }
        }
    }
}
