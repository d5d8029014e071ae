// Stand-in for kotlin.random.Random.Default (I); the field is the real one under its shipped name ok.d_2.
package ok;

public final class d_2 {
    private d_2() {
    }

    public static final kotlin.random.Random I = kotlin.random.Random.Default;
}
