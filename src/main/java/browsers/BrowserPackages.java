package browsers;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Finds the browser that opens Custom Tabs: the default browser when it supports them, otherwise
 * the first installed one that does; null when none does.
 */
public final class BrowserPackages {
    private BrowserPackages() {
    }

    public static String packageNameToUse(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
