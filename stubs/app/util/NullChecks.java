// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name app.util.NullChecks; the members hand on to
// the real Intrinsics.
package app.util;



public final class NullChecks {
    private NullChecks() {
    }

    public static void requireNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static void requireParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
