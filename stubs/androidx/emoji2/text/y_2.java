// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings under the shipped build's name
// (R8 placed it in this package): the settings built from wd.g_2.
package androidx.emoji2.text;

public class y_2 {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public y_2(wd.g_2 builder) {
        this.fetchTimeoutInSeconds = builder.a;
        this.minimumFetchIntervalInSeconds = builder.b;
    }
}
