// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name app.runtime.Checks; the members hand on to
// the real Intrinsics and kotlin.collections/kotlin.enums helpers merged into this name by the shipped build.
package app.runtime;



public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkNotNullParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullExpressionValue(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static <T> java.util.List<T> listOf(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
    @SafeVarargs public static <T> java.util.List<T> listOf(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
