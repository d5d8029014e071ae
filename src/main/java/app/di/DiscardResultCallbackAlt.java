package app.di;

import hc.p0_2;

/** Callback that accepts a marker and does nothing with it. */
public final class DiscardResultCallbackAlt extends kk.j_2 implements jk.c_2 {
    /**
     * Behaves the same as DiscardResultCallback. It keeps no state, so the one INSTANCE is shared.
     */
    public static final DiscardResultCallbackAlt INSTANCE = new DiscardResultCallbackAlt();

    public DiscardResultCallbackAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        p0_2.r("it", (h9.c_2) o);
        return yj.w_2.a;
    }
}
