/*
 * Static wrappers for platform calls: SDK extension versions for 30, 31, 33 and 1000000, the app's
 * recorded process exit reasons, and system bar behavior. These platform APIs exist only from API
 * level 30, so callers must check the running version first.
 */
package app.support;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SdkCompat {
    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdkExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getSdkExtensionVersion33() {
        return SdkExtensions.getExtensionVersion(33);
    }

    public static int getSdkExtensionVersionDev() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and limit 0 request all recorded entries for the calling app.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void applySwipeTransientBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
