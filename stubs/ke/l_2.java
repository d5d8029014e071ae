// Stand-in for kotlin.ranges.RangesKt.random(IntRange, Random) under its shipped name ke.l_2 (R8 merged bucket): Q picks
// an index in 0..last with the given Random, handing on to the real function.
package ke;

public final class l_2 {
    private l_2() {
    }

    public static int Q(kotlin.random.Random random, int last) {
        return kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(0, last), random);
    }
}
