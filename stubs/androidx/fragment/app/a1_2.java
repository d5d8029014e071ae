// Stand-in for androidx.fragment.app.FragmentResultListener under its shipped name a1_2: b(bundle, key) =
// onFragmentResult(key, bundle).
package androidx.fragment.app;

import android.os.Bundle;

public interface a1_2 extends FragmentResultListener {
    void b(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        b(result, requestKey);
    }
}
