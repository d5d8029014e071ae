/*
 * Two-argument lambda that takes an i_2 composer and an int, ignores the int, and passes the
 * composer to p0_2.a for kind 0 or p0_2.c for any other kind. Both calls also get l_2.c0 of the
 * stored changed value with bit 0 set.
 */
package app.ui.handlers;

import h0.i_2;

import hc.p0_2;

import ke.l_2;

import kk.j_2;

import jk.e_2;

import yj.w_2;

public final class ComposeBranchLambda extends j_2 implements e_2 {
    public final int $$changed;
    public final int kind;

    public ComposeBranchLambda(int i, int kind) {
        super(2);
        this.kind = kind;
        this.$$changed = i;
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

    public final void render(i_2 composer, int i) {

        int kind = this.kind;
        int changed = $$changed;
        switch (kind) {
            case 0:
                // changed | 1 always sets the lowest bit; for example, a stored 4 reaches l_2.c0
                // as 5.
                p0_2.a(composer, l_2.c0(changed | 1));
                return;
            default:
                p0_2.c(composer, l_2.c0(changed | 1));
                return;
        }
    }

}
