// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent under the shipped build's name:
// c() = getDefault(), the default namespace's FirebaseRemoteConfig (wd.b_2), made once.
package wd;

import android.content.Context;

public final class j_2 {
    private final Context context;
    private b_2 defaultConfig;

    public j_2(Context context) {
        this.context = context;
    }

    public synchronized b_2 c() {
        if (defaultConfig == null) {
            defaultConfig = new b_2(context);
        }
        return defaultConfig;
    }
}
