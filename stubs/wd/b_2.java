// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig under the shipped build's name: b = the
// background executor, e = the defaults cache (ConfigCacheClient), g = the get-parameter handler, f = the
// activated cache. The fetch reads the values a setting gives (see fetch.FetchTask) instead of Google's servers.
package wd;

import android.content.Context;

import config.RemoteConfigComponents;

public class b_2 extends RemoteConfigComponents {
    public final java.util.concurrent.Executor b;
    public final xd.d_2 e;
    public final xd.d_2 f;
    public final xd.i_2 g;

    b_2(Context context) {
        this(context, new xd.i_2(new xd.d_2(), new xd.d_2()));
    }

    private b_2(Context context, xd.i_2 handler) {
        super(context, handler);
        this.b = executor;
        this.f = handler.c;
        this.e = handler.d;
        this.g = handler;
    }
}
