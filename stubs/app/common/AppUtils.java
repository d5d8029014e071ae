// Stand-in for kotlin.jvm.internal.Intrinsics under its shipped name app.common.AppUtils (checkNotNull hands on to the
// real one), with the app's own restart helpers merged into this name by the shipped build.
package app.common;

public final class AppUtils {
    private AppUtils() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** An expired session: the app starts again from its launcher on a fresh task. */
    public static void restartApplication(android.content.Context context) {
        common.Checks.restartApp(context);
    }

    /** After a logout: the launcher on a fresh task, which shows the login as the session is gone. */
    public static void navigateToLogin(android.content.Context context) {
        common.Checks.restartApp(context);
    }
}
