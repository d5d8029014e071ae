// Stand-in for kotlin.ranges.IntRange (a final class, so it holds the real IntRange) under its shipped name qk.g_2.
package qk;

public final class g_2 {
    public final int first;
    public final int last;

    public g_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public kotlin.ranges.IntRange toKotlin() {
        return new kotlin.ranges.IntRange(first, last);
    }

    public boolean contains(int value) {
        return toKotlin().contains(value);
    }

    @Override
    public String toString() {
        return toKotlin().toString();
    }
}
