// Stand-in for androidx.fragment.app.FragmentKt under the name x8.FragmentResultHelper: sendResult(bundle, fragment, key) = setFragmentResult.
package x8;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

public final class FragmentResultHelper {
    private FragmentResultHelper() {
    }

    public static void sendResult(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
