// Stand-in for a shipped class (jb.r_2) that merged static members of several libraries; here only: q = media3's
// Assertions.checkArgument, I = the CLOSED symbol of kotlinx.coroutines' concurrent linked list,
// A = Compose runtime's composableLambdaInstance (wrapped in the o0.b_2 stand-in).
package jb;

public final class r_2 {
    public static final Object I = new androidx.emoji2.text.t_2("CLOSED", 2);

    private r_2() {
    }

    public static void q(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    public static o0.b_2 A(Object block, boolean tracked, int key) {
        return new o0.b_2(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    /** media3 Assertions.checkState */
    public static void w(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    /** media3 Assertions.checkStateNotNull */
    public static <T> T x(T reference) {
        return androidx.media3.common.util.Assertions.checkStateNotNull(reference);
    }
}
