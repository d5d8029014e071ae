/*
 * Holds shared defaults and a helper that returns a y_2 state. rememberState caches an
 * InitialStateFactory for index 0 and fraction 0.0f. It passes that factory, with the saver from
 * y_2.k.j() and an empty input array, to fc.g_2.N, which returns the state.
 */
package lazy;

public abstract class ScrollDefaults {
    public static final float defaultSize;
    public static final z_2 defaultLayoutInfo;
    public static final ConstantDensity defaultDensity;

    static {
        int i = c2.d_2.J;
        // ScrollValueLambda also reads 56 when computing the threshold for moving by one item.
        defaultSize = 56;
        defaultLayoutInfo = new z_2();
        defaultDensity = new ConstantDensity();
    }

    public static final y_2 rememberState(h0.i_2 composer) {
        h0.a0_2 composerImpl = (h0.a0_2) composer;
        composerImpl.b0(144687223);
        p0.n_2 saver = y_2.k.j();
        Integer initialIndex = 0;
        Float initialFraction = Float.valueOf(0.0f);
        composerImpl.b0(511388516);
        boolean changed = composerImpl.f(initialIndex) | composerImpl.f(initialFraction);
        Object cached = composerImpl.D();
        // The keys are the constants 0 and 0.0f, so the factory is rebuilt only when f reports
        // them changed or D returns q8.l_2.T.
        if (changed || cached == q8.l_2.T) {
            cached = new InitialStateFactory(0, 0.0f);
            composerImpl.n0(cached);
        }
        composerImpl.t(false);

        y_2 state = (y_2) fc.g_2.N(new Object[0], saver,
                null, (jk.a_2) cached, composerImpl, 4);
        composerImpl.t(false);
        return state;
    }
}
