// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name checks.Checks; the members hand on to
// the real Intrinsics.
package checks;



public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void failIfNotNull(Object value) { if (value != null) throw new IllegalStateException(String.valueOf(value)); }
}
