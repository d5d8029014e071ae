// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name common.Checks; the members hand on to
// the real Intrinsics.
// restartApp is the app's own helper merged in.
package common;



public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkNotNullExpressionValue(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    // The app's own helper merged into this name by the shipped build.

    /** Restarts the app's UI: the launcher activity on a fresh task, clearing every activity of the old one. */
    public static void restartApp(android.content.Context context) {
        android.content.Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        context.startActivity(android.content.Intent.makeRestartActivityTask(launch.getComponent()));
    }
}
