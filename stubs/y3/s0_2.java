// Stand-in for androidx.media3.common.Metadata (a final class) under its shipped name y3.s0_2: it holds the real one.
package y3;

public final class s0_2 {
    public final androidx.media3.common.Metadata real;

    public s0_2(androidx.media3.common.Metadata real) {
        this.real = real;
    }
}
