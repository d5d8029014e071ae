// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name checks.ParameterChecks; the members hand on to
// the real Intrinsics.
package checks;



public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void requireParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
