// Stand-in for kotlin.Triple (a final data class, so this holds the three values itself; toKotlin() gives the real Triple) under its shipped name yj.n_2.
package yj;

public final class n_2<A, B, C> implements java.io.Serializable {
    public final A I;
    public final B J;
    public final C K;

    public n_2(A first, B second, C third) {
        this.I = first;
        this.J = second;
        this.K = third;
    }

    public kotlin.Triple<A, B, C> toKotlin() {
        return new kotlin.Triple<A, B, C>(I, J, K);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && toKotlin().equals(((n_2<?, ?, ?>) other).toKotlin());
    }

    @Override
    public int hashCode() {
        return toKotlin().hashCode();
    }

    @Override
    public String toString() {
        return toKotlin().toString();
    }
}
