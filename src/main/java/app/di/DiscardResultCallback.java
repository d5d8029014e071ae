package app.di;

import hc.p0_2;

/** Callback that accepts a marker and does nothing with it. */
public final class DiscardResultCallback extends kk.j_2 implements jk.c_2 {
    /**
     * Keeps no state, so one shared INSTANCE serves every caller; it always returns yj.w_2.a.
     */
    public static final DiscardResultCallback INSTANCE = new DiscardResultCallback();

    public DiscardResultCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        p0_2.r("it", (h9.c_2) o);
        return yj.w_2.a;
    }
}
