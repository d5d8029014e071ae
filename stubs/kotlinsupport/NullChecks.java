// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name kotlinsupport.NullChecks; the members hand on to
// the real Intrinsics.
package kotlinsupport;



public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkResult(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void throwUninitialized(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
