// Stand-in for kotlin.jvm.internal.Intrinsics (null checks) under its shipped name checks.Intrinsics, with the argument
// order of the shipped calls (name first); the members hand on to the real Intrinsics.
package checks;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullExpressionValue(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
}
