// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name hc.KotlinChecks; the members hand on to
// the real Intrinsics and kotlin.collections/kotlin.enums helpers merged into this name by the shipped build.
package hc;



public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void checkParameterNotNull(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static <E extends Enum<E>> fk.NotificationCellFeed<E> enumEntries(E[] entries) { return new fk.NotificationCellFeed.Impl<>(kotlin.enums.EnumEntriesKt.enumEntries(entries)); }
}
