// Stand-in for kotlin.Pair (a final data class, so this holds the two values itself; toKotlin() gives the real Pair) under its shipped name yj.i_2.
package yj;

public final class i_2<A, B> implements java.io.Serializable {
    public final A I;
    public final B J;

    public i_2(A first, B second) {
        this.I = first;
        this.J = second;
    }

    public A getFirst() {
        return I;
    }

    public B getSecond() {
        return J;
    }

    public kotlin.Pair<A, B> toKotlin() {
        return new kotlin.Pair<A, B>(I, J);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && java.util.Objects.equals(I, ((i_2<?, ?>) other).I) && java.util.Objects.equals(J, ((i_2<?, ?>) other).J);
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
