// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name hc.p0_2; the members hand on to
// the real Intrinsics and kotlin.collections/kotlin.enums helpers merged into this name by the shipped build.
// W, M, H, m0, l0, N and O are the app's own helpers (variant check, bearer image URL, version name, open URL, open a
// map at a coordinate, two-pointer geometry) merged in; H0 and G0 the app's handlers for an expired session (invalid_token) and a refused client IP
// (invalid_client_ip).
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

    // The app's own helpers merged into this name by the shipped build.

    /** True in the CCV variant: the application label is not the viewer app's name (as the data bindings test it). */
    public static boolean W(android.content.Context context) {
        return !context.getString(com.pelvavio.safieviewer.R.string.applicationLabel)
                .equals(context.getString(com.pelvavio.safieviewer.R.string.app_name_pelvavio_viewer));
    }

    /** A Glide model for an image URL that needs the Authorization header; bearer is the whole value ("Bearer " + token). */
    public static Object M(String url, String bearer) {
        return new com.bumptech.glide.load.model.GlideUrl(url,
                new com.bumptech.glide.load.model.LazyHeaders.Builder().addHeader("Authorization", bearer).build());
    }

    /** The installed version name (the app's util.AppUtils.getAppVersion). */
    public static String H(android.content.Context context) {
        return util.AppUtils.getAppVersion(context);
    }

    /** Opens url in a browser. */
    /** Opens a map app at the coordinate (a geo: URI with the point as its query, so the app drops a pin there). */
    public static void l0(android.content.Context context, double latitude, double longitude) {
        m0(context, "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
    }

    public static void m0(android.content.Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** An expired session (invalid_token): the app starts again from its launcher, which leads to the login. */
    public static void H0(android.content.Context context) {
        common.Checks.restartApp(context);
    }

    /** The server refused the client's IP address (invalid_client_ip): a message with one OK button. */
    public static void G0(android.content.Context context) {
        new android.app.AlertDialog.Builder(context).setMessage(com.pelvavio.safieviewer.R.string.alert_message_invalid_client_ip)
                .setPositiveButton(com.pelvavio.safieviewer.R.string.common_ok, null).show();
    }

    /** Midpoint of the first two pointers. */
    public static android.graphics.PointF N(android.view.MotionEvent event) {
        return new android.graphics.PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    /** Distance between the first two pointers; 0 with fewer than two. */
    public static float O(android.view.MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0f;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** kotlin.ExceptionsKt.addSuppressed(exception, suppressed). */
    public static void f(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /** kotlin.text.StringsKt.isBlank(text). */
    public static boolean Y(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    // The app's own composables merged into this name by the shipped build: c is the backup-code sign-in screen
    // (app.login.LoginBackupCodeScreen) with its default view model.
    public static void c(androidx.compose.runtime.Composer composer, int changed) {
        app.login.LoginBackupCodeScreenKt.LoginBackupCodeScreen(null, composer, changed, 1);
    }
}
