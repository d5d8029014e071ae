// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name hc.p0_2; the members hand on to
// the real Intrinsics and kotlin.collections/kotlin.enums helpers merged into this name by the shipped build.
package hc;



public final class p0_2 {
    private p0_2() {
    }

    public static void r(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void q(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void n(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void o(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void N0(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static boolean j(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static <T> java.util.List<T> a0(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
    @SafeVarargs public static <T> java.util.List<T> i0(T... elements) { return kotlin.collections.CollectionsKt.mutableListOf(elements); }
    @SafeVarargs public static <T> java.util.List<T> b0(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static int P(java.util.List<?> list) { return kotlin.collections.CollectionsKt.getLastIndex(list); }
    public static boolean i(Float first, float second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static <E extends Enum<E>> fk.a_2<E> L(E[] entries) { return new fk.a_2.Impl<>(kotlin.enums.EnumEntriesKt.enumEntries(entries)); }
    /** Merged into this name by the shipped build: dp to pixels for the context's display. */
    public static float y(android.content.Context context, float dp) {
        return android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    /** Merged into this name by the shipped build: the app's CCV flavour check (application label other than the viewer's name). */
    public static boolean W(android.content.Context context) {
        return !context.getString(com.pelvavio.safieviewer.R.string.applicationLabel).equals(context.getString(com.pelvavio.safieviewer.R.string.app_name_pelvavio_viewer));
    }
}
