// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name checks.ParamChecks; the members hand on to
// the real Intrinsics.
package checks;



public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNull(String message, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }
}
