// Stand-in for androidx.core.os.BundleKt under the name bundles.BundleUtils: bundleOf(pairs).
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class BundleUtils {
    private BundleUtils() {
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ? extends Object>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
