// Stand-in for a shipped two-field holder (com.google.android.gms.internal.measurement.t3_2) that merged several small
// library pairs; here: androidx.browser's CustomTabsIntent, J = the intent, K = the start animation bundle.
package com.google.android.gms.internal.measurement;

public final class t3_2 {
    public final Object J;
    public final Object K;

    public t3_2(Object J, Object K) {
        this.J = J;
        this.K = K;
    }
}
