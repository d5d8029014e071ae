// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name support.Checks; the members hand on to
// the real Intrinsics.
// withBearer and shouldHideMenu are the app's own helpers merged in.
package support;



public final class Checks {
    private Checks() {
    }

    public static void checkParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkParameterNotNull(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void throwUninitialized(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkExpression(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static void checkExpressionNotNull(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    // The app's own helpers merged into this name by the shipped build.

    /** A Glide model for a thumbnail URL with the Authorization header (see hc.p0_2.M). */
    public static Object withBearer(String url, String bearer) {
        return hc.p0_2.M(url, bearer);
    }

    /** The camera-setup screens show their options menu (help) only in the viewer variant, not the CCV one. */
    public static boolean shouldHideMenu(android.content.Context context) {
        return hc.p0_2.W(context);
    }
}
