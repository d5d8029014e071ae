// Stand-in for androidx.fragment.app.FragmentKt under the name results.FragmentResultHelper: setResult, setFragmentResult(bundle, fragment, key) = setFragmentResult.
package results;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

/**
 * Both methods take the bundle first, unlike FragmentKt.setFragmentResult(fragment, requestKey,
 * result), and pass the same call on.
 */
public final class FragmentResultHelper {
    private FragmentResultHelper() {
    }

    public static void setResult(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    public static void setFragmentResult(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
