/*
 * Passes to v0_2.b the result of x_2.s0 for a string resource id, along with d_2.u's result for
 * R.color.black; kind decides what happens without an id. Kind 0 then makes no call, while any
 * other kind falls back to R.string.blank_holder. Both kinds first test the changed flags and may
 * end early through composerImpl.V. invoke passes the composer and int to render and returns Unit.
 */
package app.ui.handlers;

import androidx.compose.material3.v0_2;

import com.pelvavio.safieviewer.R;

import h0.a0_2;
import h0.i_2;

import kk.j_2;

import jk.e_2;

import app.coroutines.x_2;

import yj.w_2;

public final class PlaceholderLambda extends j_2 implements e_2 {
    public final Integer $message;
    public final int kind;

    public PlaceholderLambda(int kind, Integer num) {
        super(2);
        this.kind = kind;
        this.$message = num;
    }

    @Override
    public final Object invoke(Object o, Object o1) {

        kotlin.Unit unit = w_2.a;
        switch (this.kind) {
            case 0:
                render((i_2) o, ((Number) o1).intValue());
                return unit;
            default:
                render((i_2) o, ((Number) o1).intValue());
                return unit;
        }
    }

    public final void render(i_2 composer, int num) {
        int kind = this.kind;
        Integer integer = $message;
        switch (kind) {
            case 0:
                // nothing changed and the composer may skip: leave the group as it is
                if ((num & 11) == 2) {
                    a0_2 composerImpl = (a0_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.V();
                        return;
                    }
                }
                // For kind 0 with a null message, nothing is emitted after the skip check.
                if (integer != null) {
                    // The zeros, nulls and 131066 are the same in both branches; only the resource
                    // id differs.
                    v0_2.b(x_2.s0(integer.intValue(), composer), null, com.bumptech.glide.d_2.u(R.color.black, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return;
            default:
                // (num & 11) == 2 holds for num 2 or 6 but not for 3 or 10. Only then is
                // composerImpl.A consulted, and V runs when it returns true.
                if ((num & 11) == 2) {
                    a0_2 composerImpl = (a0_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.V();
                        return;
                    }
                }
                // A null message falls back to R.string.blank_holder, so this kind always passes a
                // resource id to x_2.s0.
                v0_2.b(x_2.s0(integer != null ? integer.intValue() : R.string.blank_holder, composer), null, com.bumptech.glide.d_2.u(R.color.black, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                return;

        }
    }

}
