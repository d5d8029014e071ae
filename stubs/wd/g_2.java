// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder under the shipped build's
// name: a = fetch timeout in seconds, b = minimum fetch interval in seconds.
package wd;

public class g_2 {
    public long a = 60L;
    public long b = app.remoteconfig.RemoteConfigClient.DEFAULT_MINIMUM_FETCH_INTERVAL;
}
