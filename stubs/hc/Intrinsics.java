// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name hc.Intrinsics; the members hand on to
// the real Intrinsics.
package hc;



/**
 * Each member takes the name or expression text first and the value second, the reverse of
 * kotlin.jvm.internal.Intrinsics, which takes the value first.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void r(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void q(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void o(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void N0(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static boolean j(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkNotNullExpressionValue(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
}
