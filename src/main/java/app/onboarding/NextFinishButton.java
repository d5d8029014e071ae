/*
 * Compose content for a button that reads either finish or next, chosen by the flag given at
 * construction. The finish form is a single text label. The next form places a leading row
 * element, a next label and a right-arrow icon whose modifier carries the alpha. Each branch opens
 * with b0 and its own integer constant, and closes with t(false), so that pair brackets that
 * branch's calls.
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

public final class NextFinishButton extends kk.j_2 implements jk.f_2 {
    /**
     * True draws only the finish label; false draws the next label with the element and arrow
     * around it.
     */
    public final boolean $isFinish;
    public final float $alpha;

    /**
     * Parameters arrive as alpha first and then isFinish, the reverse of the field declaration
     * order.
     */
    public NextFinishButton(float alpha, boolean isFinish) {
        super(3);
        this.$isFinish = isFinish;
        this.$alpha = alpha;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {

        j0_2 rowScope = (j0_2) obj;
        h0.i_2 composer = (h0.i_2) obj2;
        int changed = ((Number) obj3).intValue();

        p0_2.r("$this$Button", rowScope);

        a0_2 composerImpl = (a0_2) composer;

        // Skips the content when nothing changed and the composer allows skipping.
        if ((((changed & 14) == 0 ? changed | (composerImpl.f(rowScope)
                ? 4
                : 2) : changed) & 91) == 18 && composerImpl.A()) {
            // Taken, as in the back button, when the masked value equals 18 and A() allows
            // skipping; for example, changed = 0 becomes 2 or 4 and never skips.
            composerImpl.V();
        } else {
            if (this.$isFinish) {
                // Each branch's b0 constant is distinct, and its t(false) must remain that
                // branch's last call so the brackets stay paired.
                composerImpl.b0(-2055849266);
                String text = x_2.s0(R.string.common_finish, composerImpl);

                long fontSize = c0_2.v(ke.l_2.u(R.dimen.text_size_dp_ss, composerImpl), composerImpl);
                v1.m_2 fontWeight = v1.m_2.M;
                // The finish label passes no alignment object, while the next label passes one
                // built from 6.
                v0_2.b(text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131030);
                composerImpl.t(false);
            } else {
                composerImpl.b0(-2055848988);
                // The row element is placed before the label, so in this form it precedes the text
                // and the arrow.
                x.o_2.a(m0_2.g(j0_2.a(rowScope), o7.a_2.O), composerImpl, 0);
                String text = x_2.s0(R.string.common_next, composerImpl);
                long fontSize = c0_2.v(ke.l_2.u(R.dimen.text_size_dp_ss, composerImpl), composerImpl);
                v1.m_2 fontWeight = v1.m_2.M;
                b2.k_2 textAlign = new b2.k_2(6);
                v0_2.b(text, null, 0L, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 130518);
                // Alpha is applied only to the arrow icon, not to the label. The icon's content
                // description is the literal "next".
                x_2.e(r_2.g0(R.drawable.ic_arrow_right_white, composerImpl), "next", x8.f_2.H(m0_2.g(j0_2.a(rowScope), o7.a_2.Q), this.$alpha), null, null, 0.0f, null, composerImpl, 56, 120);
                composerImpl.t(false);
            }
        }
        return w_2.a;
    }
}
