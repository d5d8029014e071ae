// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name runtime.Checks; the members hand on to
// the real Intrinsics.
package runtime;



public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void throwUninitialized(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static void checkValueNotNull(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
}
