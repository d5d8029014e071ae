// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name app.runtime.Intrinsics; the members hand on to
// the real Intrinsics.
package app.runtime;



public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void throwUninitializedPropertyAccessException(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static void checkNotNullExpressionValue(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
}
