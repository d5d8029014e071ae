package browsers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the browser that opens Custom Tabs: the default browser when it supports them, otherwise
 * the first installed one that does; null when none does.
 */
public final class BrowserPackages {
    private BrowserPackages() {
    }

    public static String packageNameToUse(Context context) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        List<String> candidates = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(browserIntent, PackageManager.MATCH_ALL)) {
            candidates.add(info.activityInfo.packageName);
        }
        return CustomTabsClient.getPackageName(context, candidates);
    }
}
