/*
 * Renders one list item. M first checks whether its flags and A() allow a skip. Otherwise it
 * builds a modifier sized by spacing along the main axis and joined with connection, then writes a
 * measure policy, density, direction and config through ke.l_2.U. Finally it calls itemContent
 * with the item index. The b0 and e0 calls and the closing run of t calls are matched in count and
 * order.
 */
package lazy;

import androidx.compose.ui.platform.c1_2;
import androidx.compose.ui.platform.h2;

import h0.l2_2;

import hc.p0_2;

import app.lambda.m0_2;

public final class LazyItemComposable extends kk.j_2
        implements jk.g_2 {
    public final boolean vertical;
    public final float spacing;
    public final g1.a_2 connection;
    public final jk.f_2 itemContent;
    public final int changedFlags;

    public LazyItemComposable(boolean vertical, float spacing, g1.a_2 connection,
                              jk.f_2 itemContent, int changedFlags) {
        super(4);
        this.vertical = vertical;
        this.spacing = spacing;
        this.connection = connection;
        this.itemContent = itemContent;
        this.changedFlags = changedFlags;
    }

    @Override // jk.g_2
    public final Object M(Object o, Object obj, Object obj2, Object obj3) {
        int i;
        y.f_2 itemScope = (y.f_2) o;
        int index = ((Number) obj).intValue();
        h0.i_2 composer = (h0.i_2) obj2;
        int intValue = ((Number) obj3).intValue();

        p0_2.r("$this$items", itemScope);
        // When none of the bits in 112 are set, 32 or 16 is chosen from d(index).
        if ((intValue & 112) == 0) {
            if (((h0.a0_2) composer).d(index)) {
                i = 32;
            } else {
                i = 16;
            }

            intValue |= i;
        }
        // Skips with only V called when intValue & 721 equals 144 and A() is true. For example,
        // 128 with d(index) false becomes 144 and qualifies, while 160 (128 | 32) masks to 128 and
        // does not.
        if ((intValue & 721) == 144 && ((h0.a0_2) composer).A()) {
            ((h0.a0_2) composer).V();
        } else {
            s0.i_2 baseModifier = s0.i_2.I;

            // Vertical items pass spacing to m0_2.e, horizontal ones to m0_2.f.
            s0.l_2 sized = this.vertical ?
                    m0_2.e(baseModifier, this.spacing)
                    : m0_2.f(baseModifier, this.spacing);
            p0_2.r("other", sized);

            s0.l_2 connected = com.bumptech.glide.d_2
                    .H(sized, this.connection, null);
            s0.f_2 alignment = o7.a_2.K;

            h0.a0_2 composerImpl = (h0.a0_2) composer;
            composerImpl.b0(733328855);

            k1.v_2 measurePolicy = x.o_2
                    .c(alignment, false, composer);

            composerImpl.b0(-1323940314);
            c2.b_2 density = (c2.b_2) composerImpl.l(
                    c1_2.e);
            c2.i_2 direction = (c2.i_2) composerImpl
                    .l(c1_2.k);
            h2 config = (h2) composerImpl.l(
                    c1_2.p);

            m1.h_2.t.getClass();
            c.k_2 factory = m1.g_2.b;
            o0.b_2 skippable = androidx.compose.ui.layout.a_2.h(connected);

            // The rest needs composerImpl.a to be an h0.c_2; otherwise the branch ends in throw
            // null.
            if (!(composerImpl.a instanceof h0.c_2)) {
                vk.x_2.Y();
                throw null;
            }

            composerImpl.e0();
            // M selects between n(factory) and p0() before x is cleared and the four U calls run.
            if (composerImpl.M) {
                composerImpl.n(factory);
            } else {
                composerImpl.p0();
            }

            composerImpl.x = false;
            // Each U pairs one value with its own m1.g_2 key, so the pairs must stay matched.
            ke.l_2.U(composer, measurePolicy, m1.g_2.e);
            ke.l_2.U(composer, density, m1.g_2.d);
            ke.l_2.U(composer, direction, m1.g_2.f);
            ke.l_2.U(composer, config, m1.g_2.g);
            composerImpl.s();

            skippable.z(new l2_2(composer), composer, 0);
            composerImpl.b0(2058660585);
            Integer boxedIndex = index;
            jk.f_2 content = this.itemContent;
            // Takes bits from intValue shifted down three places and from changedFlags shifted
            // down twelve. For intValue 32 and changedFlags 0, this gives 32 >> 3 & 14 = 4.
            Integer boxedFlags = (intValue >> 3 & 14) |
                    (this.changedFlags >> 12 & 112);
            content.z(boxedIndex, composer, boxedFlags);

            // These four t calls mirror, innermost first, the b0, e0, b0 and b0 calls above, with
            // true in the e0 position; keep that order.
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        }
        return yj.w_2.a;
    }
}
