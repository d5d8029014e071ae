package util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pelvavio.safieviewer.R;

import java.util.List;

/**
 * Helpers the start-up code calls: the parameter check and list builders of the Kotlin runtime
 * (handed on to it), and the app's own flavour and version checks.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Intrinsics.checkNotNullParameter, argument order as the callers pass it. */
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** CollectionsKt.listOf(element). */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** ArraysKt.asList(array). */
    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /**
     * The CCV flavour is the build whose application label is not the viewer's name (the same test
     * the bindings use to pick the _ccv artwork).
     */
    public static boolean isCcvDevice(Context context) {
        return !context.getString(R.string.applicationLabel).equals(context.getString(R.string.app_name_pelvavio_viewer));
    }

    /** Whether the screen is in landscape now. */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The installed version name, compared with the remote version info. */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
