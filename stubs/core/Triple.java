// Stand-in for kotlin.Triple (a final data class, so this holds the three values itself; toKotlin() gives the real Triple) under its shipped name core.Triple.
package core;

public final class Triple<A, B, C> implements java.io.Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public kotlin.Triple<A, B, C> toKotlin() {
        return new kotlin.Triple<A, B, C>(first, second, third);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Triple && toKotlin().equals(((Triple<?, ?, ?>) other).toKotlin());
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
