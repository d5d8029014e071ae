// Stand-in for okhttp3.Response under its shipped name ll.g0_2: holds the real response (c isSuccessful, K message, L code,
// O body).
package ll;

public class g0_2 {
    public final okhttp3.Response real;
    public final String K;
    public final int L;
    public final j0_2 O;

    public g0_2(okhttp3.Response real) {
        this.real = real;
        this.K = real.message();
        this.L = real.code();
        this.O = real.body() == null ? null : new j0_2(real.body());
    }

    public boolean c() {
        return real.isSuccessful();
    }
}
