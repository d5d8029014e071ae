// Stand-in for kotlin.Pair (a final data class, so this holds the two values itself; toKotlin() gives the real Pair) under its shipped name yj.Pair.
package yj;

public class Pair<A, B> implements java.io.Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public kotlin.Pair<A, B> toKotlin() {
        return new kotlin.Pair<A, B>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && java.util.Objects.equals(first, ((Pair<?, ?>) other).first) && java.util.Objects.equals(second, ((Pair<?, ?>) other).second);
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
