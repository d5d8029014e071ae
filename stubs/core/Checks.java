// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name core.Checks; the members hand on to
// the real Intrinsics.
package core;



public final class Checks {
    private Checks() {
    }

    public static void requireParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void requireNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void requireExpression(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    /** The app's own check merged under this name: whether this build is the CCV variant, as hc.p0_2.W answers. */
    public static boolean isCcv(android.content.Context context) { return hc.p0_2.W(context); }
}
