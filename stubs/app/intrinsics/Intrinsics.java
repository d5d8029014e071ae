// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name app.intrinsics.Intrinsics; the members hand on to
// the real Intrinsics.
package app.intrinsics;



public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
}
