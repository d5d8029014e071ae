// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name util.Checks; the members hand on to
// the real Intrinsics and kotlin.collections/kotlin.enums helpers merged into this name by the shipped build.
// isCcvFlavor and getVersionName are the app's own helpers merged in.
package util;



public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullExpression(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkExpression(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static void throwUninitializedProperty(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static void throwUninitialized(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static void checkExpressionNotNull(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static <T> java.util.List<T> listOf(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
    @SafeVarargs public static <T> java.util.List<T> listOf(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }

    // The app's own helpers merged into this name by the shipped build.

    /** True in the CCV variant (see hc.p0_2.W). */
    public static boolean isCcvFlavor(android.content.Context context) {
        return hc.p0_2.W(context);
    }

    /** The installed app's versionName. */
    public static String getVersionName(android.content.Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
