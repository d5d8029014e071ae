// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name intrinsics.Intrinsics; the members hand on to
// the real Intrinsics.
package intrinsics;



public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullExpressionValue(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
}
