/*
 * Compose content for a back button, drawn inside the button's row scope: a left-arrow icon, a
 * localized back label and a trailing element placed with a row modifier. z receives the row
 * scope, the composer and an integer change mask. The alpha given at construction is applied only
 * to the icon's modifier.
 */
package app.onboarding;

import androidx.compose.material3.v0_2;

import com.pelvavio.safieviewer.R;

import ei.c0_2;

import h0.a0_2;

import hc.p0_2;

import jb.r_2;

import app.coroutines.x_2;

import app.lambda.j0_2;
import app.lambda.m0_2;

import yj.w_2;

public final class BackButton extends kk.j_2 implements jk.f_2 {
    public final float $alpha;

    public BackButton(float alpha) {
        super(3);
        this.$alpha = alpha;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {

        j0_2 rowScope = (j0_2) obj;
        h0.i_2 composer = (h0.i_2) obj2;
        int changed = ((Number) obj3).intValue();

        p0_2.r("$this$Button", rowScope);

        // The composer is cast to a0_2, whose f, A and V calls the skip test below relies on.
        a0_2 composerImpl = (a0_2) composer;

        // Skips the content when nothing changed and the composer allows skipping.
        if ((((changed & 14) == 0 ? changed | (composerImpl.f(rowScope)
                ? 4
                : 2) : changed) & 91) == 18 && composerImpl.A()) {
            // This branch runs, for example, when changed = 18: 18 & 14 = 2 keeps the mask, 18 &
            // 91 = 18 matches, and A() must also return true. With changed = 0 the OR adds 2 or 4,
            // and neither equals 18, so the content is drawn.
            composerImpl.V();
        } else {
            // The icon's content description is the literal "back". Its modifier is built from the
            // row scope and then given this button's alpha.
            x_2.e(r_2.g0(R.drawable.ic_arrow_left, composer), "back", x8.f_2.H(m0_2.g(j0_2.a(rowScope), o7.a_2.O), this.$alpha), null, null, 0.0f, null, composer, 56, 120);
            String text = x_2.s0(R.string.common_back, composer);
            long fontSize = c0_2.v(ke.l_2.u(R.dimen.text_size_dp_ss, composer), composer);
            v1.m_2 fontWeight = v1.m_2.M;

            // The label uses the shared small text size dimension, converted through c0_2.v, and
            // the M font weight.
            v0_2.b(text, null, 0L, fontSize, null, fontWeight, null, 0L, null, new b2.k_2(5), 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130518);
            x.o_2.a(m0_2.g(j0_2.a(rowScope), o7.a_2.Q), composer, 0);
        }
        // Returns the same unit value whichever branch ran.
        return w_2.a;
    }
}
