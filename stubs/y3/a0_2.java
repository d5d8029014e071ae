// Stand-in for androidx.media3.common.MediaItem.Builder under its shipped name y3.a0_2: b = the uri, a = build; hands on
// to the real builder.
package y3;

public final class a0_2 {
    public android.net.Uri b;

    public m0_2 a() {
        return new m0_2(new androidx.media3.common.MediaItem.Builder().setUri(b).build());
    }
}
