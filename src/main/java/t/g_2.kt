/*
 * Puts nineteen three-argument functions behind one class and selects each one by kind in invoke.
 * Kinds 0 and 1 measure a child with padding removed or added, 2 returns zero and 3 chooses a
 * modifier. Kinds 4 to 10 act on slots through an applier, 11 and 12 do nothing, and 13 to 18 show
 * strings from resources. invoke only casts its arguments to the types the chosen branch needs and
 * forwards them to measure, applyChange or content, each of which switches on kind again.
 */
package t

import com.pelvavio.safieviewer.R
import h0.q2_2
import kotlin.jvm.internal.Lambda

/**
 * Several three-argument lambdas in one class; [kind] selects the one that runs.
 */
class g_2(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * One shared instance for each kind from 0 to 18, matching the values the when branches are
     * written for.
     */
    companion object {
        @JvmField
        val LAMBDA_0: g_2 = g_2(0)
        @JvmField
        val LAMBDA_1: g_2 = g_2(1)
        @JvmField
        val LAMBDA_2: g_2 = g_2(2)
        @JvmField
        val LAMBDA_3: g_2 = g_2(3)
        @JvmField
        val LAMBDA_4: g_2 = g_2(4)
        @JvmField
        val LAMBDA_5: g_2 = g_2(5)
        @JvmField
        val LAMBDA_6: g_2 = g_2(6)
        @JvmField
        val LAMBDA_7: g_2 = g_2(7)
        @JvmField
        val LAMBDA_8: g_2 = g_2(8)
        @JvmField
        val LAMBDA_9: g_2 = g_2(9)
        @JvmField
        val LAMBDA_10: g_2 = g_2(10)
        @JvmField
        val LAMBDA_11: g_2 = g_2(11)
        @JvmField
        val LAMBDA_12: g_2 = g_2(12)
        @JvmField
        val LAMBDA_13: g_2 = g_2(13)
        @JvmField
        val LAMBDA_14: g_2 = g_2(14)
        @JvmField
        val LAMBDA_15: g_2 = g_2(15)
        @JvmField
        val LAMBDA_16: g_2 = g_2(16)
        @JvmField
        val LAMBDA_17: g_2 = g_2(17)
        @JvmField
        val LAMBDA_18: g_2 = g_2(18)
    }

    /**
     * Reached from invoke for kinds 4 to 10 only; kind 10 falls to the else branch and calls
     * slots.k(0).
     */
    fun applyChange(applier: h0.c_2, slots: q2_2, rememberManager: h0.e0_2) {
        when (kind) {
            4 -> {
                // Kind 4 passes slots and applier to h0.a0_2.C before slots.i(), which is the same
                // call kind 6 makes on its own.
                h0.a0_2.C(slots, applier, 0)
                slots.i()
            }
            5 -> {
                (applier.f() as h0.g_2).d()
            }
            6 -> {
                slots.i()
            }
            7 -> {
                ei.c0_2.O(slots, rememberManager)
            }
            8 -> {
                // Kind 8 refuses to run while slots.m is nonzero: it passes the message to
                // ei.c0_2.n and then throws, leaving every field of slots as it was.
                if (slots.m != 0) {
                    ei.c0_2.n("Cannot reset when inserting")
                    throw NullPointerException()
                }
                slots.A()
                slots.r = 0
                // g is derived from the array size: with b.size 50 and f 3 it becomes 50 / 5 - 3 =
                // 7, and integer division drops any remainder, so a size of 52 gives the same 7.
                slots.g = slots.b.size / 5 - slots.f
                slots.h = 0
                slots.i = 0
                slots.n = 0
            }
            9 -> {
                slots.G()
            }
            else -> {
                slots.k(0)
            }
        }
    }

    /**
     * Shows content for kinds 13 to 18. Kinds 13 to 15 test flags against 0xe and 0x5b, while 16,
     * 17 and 18 test them against 0x51 alone.
     */
    fun content(rowScope: x.j0_2, composer: h0.i_2, flags: Int) {
        when (kind) {
            13 -> {
                // When flags has none of the 0xe bits, 4 or 2 is added depending on
                // composer.f(rowScope), so flags 0 becomes 4 or 2. Neither value gives 18 after
                // masking with 0x5b, so the skip below cannot happen in that case.
                val changed = if ((flags and 0xe) == 0) flags or (if ((composer as h0.a0_2).f(rowScope)) 4 else 2) else flags
                // Skipping needs both the masked value 18 and composerImpl.A() returning true;
                // then V() is called and nothing is shown. For flags 18, the value 18 and 0xe is
                // 2, so flags stays 18 and the check passes.
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as h0.a0_2
                    if (composerImpl.A()) {
                        composerImpl.V()
                        return
                    }
                }
                // Kinds 13 and 14 differ only in the string resource; both then pass
                // x.j0_2.a(rowScope) to x8.f_2.e and end with hc.p0_2.a.
                dg.g0_2.l(0, composer, vk.x_2.s0(R.string.common_contract_plan, composer))
                x8.f_2.e(x.j0_2.a(rowScope), composer)
                hc.p0_2.a(composer, 0)
            }
            14 -> {
                val changed = if ((flags and 0xe) == 0) flags or (if ((composer as h0.a0_2).f(rowScope)) 4 else 2) else flags
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as h0.a0_2
                    if (composerImpl.A()) {
                        composerImpl.V()
                        return
                    }
                }
                dg.g0_2.l(0, composer, vk.x_2.s0(R.string.common_inquiry, composer))
                x8.f_2.e(x.j0_2.a(rowScope), composer)
                hc.p0_2.a(composer, 0)
            }
            15 -> {
                val changed = if ((flags and 0xe) == 0) flags or (if ((composer as h0.a0_2).f(rowScope)) 4 else 2) else flags
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as h0.a0_2
                    if (composerImpl.A()) {
                        composerImpl.V()
                        return
                    }
                }
                val text = vk.x_2.s0(R.string.camera_footer_device_info_resetting_wifi, composer)
                // Kind 15 converts its dimension with jb.r_2.T, whereas kinds 16 to 18 use
                // ei.c0_2.v with the composer.
                val fontSize = jb.r_2.T(ke.l_2.u(R.dimen.text_size_s, composer))
                androidx.compose.material3.v0_2.b(
                    text,
                    x.j0_2.a(rowScope),
                    0L,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131060
                )
                hc.p0_2.a(composer, 0)
            }
            16 -> {
                // Unlike kinds 13 to 15, no bits are added here, so flags alone decides: flags 16
                // masks to 16 and may skip, while flags 17 masks to 17 and always shows the text.
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as h0.a0_2
                    if (composerImpl.A()) {
                        composerImpl.V()
                        return
                    }
                }
                androidx.compose.material3.v0_2.b(
                    vk.x_2.s0(R.string.streaming_tutorial_info_next, composer),
                    null,
                    0L,
                    ei.c0_2.v(ke.l_2.u(R.dimen.text_size_dp_m, composer), composer),
                    null,
                    v1.m_2.M,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196608,
                    0,
                    131030
                )
            }
            // Kind 17 differs from kind 16 only in its string and in using text_size_dp_ss instead
            // of text_size_dp_m.
            17 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as h0.a0_2
                    if (composerImpl.A()) {
                        composerImpl.V()
                        return
                    }
                }
                androidx.compose.material3.v0_2.b(
                    vk.x_2.s0(R.string.streaming_tutorial_info_skip, composer),
                    null,
                    0L,
                    ei.c0_2.v(ke.l_2.u(R.dimen.text_size_dp_ss, composer), composer),
                    null,
                    v1.m_2.M,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196608,
                    0,
                    131030
                )
            }
            else -> {
                // Among the companion instances only kind 18 reaches this branch, which shows the
                // quit string at the text_size_dp_ss size.
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as h0.a0_2
                    if (composerImpl.A()) {
                        composerImpl.V()
                        return
                    }
                }
                androidx.compose.material3.v0_2.b(
                    vk.x_2.s0(R.string.streaming_tutorial_info_quit, composer),
                    null,
                    0L,
                    ei.c0_2.v(ke.l_2.u(R.dimen.text_size_dp_ss, composer), composer),
                    null,
                    v1.m_2.M,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196608,
                    0,
                    131030
                )
            }
        }
    }

    /**
     * Both kinds measure once and convert twice k0_2.a through scope.C; kind 0 shrinks the
     * reported size by that amount and kind 1 grows it.
     */
    fun measure(scope: k1.y_2, measurable: k1.u_2, constraints: Long): k1.w_2 {
        when (kind) {
            0 -> {
                val placeable = measurable.d(constraints)
                val padding = k0_2.a * 2
                val paddingPx = scope.C(padding)
                // Example: with paddingPx 16 and placeable.W() 200, the width passed to scope.g is
                // 184. f_2 receives the same paddingPx with 0, whereas the other branch passes 1.
                return scope.g(placeable.W() - paddingPx, placeable.V() - paddingPx, emptyMap(), f_2(paddingPx, 0, placeable))
            }
            else -> {
                val placeable = measurable.d(constraints)
                val padding = k0_2.a * 2
                val paddingPx = scope.C(padding)
                // Here the size comes from placeable.I and J rather than W() and V(); with I 200
                // and paddingPx 16 the width is 216.
                return scope.g(placeable.I + paddingPx, placeable.J + paddingPx, emptyMap(), f_2(paddingPx, 1, placeable))
            }
        }
    }

    /**
     * The argument types depend on kind, and each branch casts them; an argument of the wrong type
     * fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // p3 arrives wrapped, and its field a supplies the Long constraints.
                return measure(p1 as k1.y_2, p2 as k1.u_2, (p3 as c2.a_2).a)
            }

            1 -> {
                return measure(p1 as k1.y_2, p2 as k1.u_2, (p3 as c2.a_2).a)
            }

            2 -> {
                // Kind 2 ignores all three arguments.
                return 0.0f
            }

            3 -> {
                val composerImpl = p2 as h0.a0_2
                // The call to b0 with this key is paired with t(false) after the choice, and both
                // run on either path.
                composerImpl.b0(279503903)
                // The Boolean read for d0_2.a decides between wrapping d0_2.b in f0_2 and using
                // s0.i_2.I.
                val modifier = if (composerImpl.l(androidx.compose.material3.d0_2.a) as Boolean) {
                    androidx.compose.material3.f0_2(androidx.compose.material3.d0_2.b)
                } else {
                    s0.i_2.I
                }
                composerImpl.t(false)
                return modifier
            }

            4,
            5,
            6,
            7,
            8,
            9,
            10 -> {
                applyChange(p1 as h0.c_2, p2 as q2_2, p3 as h0.e0_2)
                return Unit
            }

            11,
            12 -> {
                return Unit
            }

            13,
            14,
            15,
            16,
            17 -> {
                content(p1 as x.j0_2, p2 as h0.i_2, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                // Kind 18, and any kind outside 0 to 17, ends here, with p3 converted through
                // Number.
                content(p1 as x.j0_2, p2 as h0.i_2, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
