// Stand-in for androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder under its shipped name o4.c1_2:
// b = the shuffled indices, a = its Random, a(n) = cloneAndInsert(at the end, n entries).
package o4;

public final class c1_2 {
    public final int[] b;
    public final java.util.Random a;

    public c1_2(int[] shuffled, java.util.Random random) {
        this.b = shuffled;
        this.a = random;
    }

    public c1_2 a(int insertionCount) {
        int[] grown = java.util.Arrays.copyOf(b, b.length + insertionCount);
        for (int i = 0; i < insertionCount; i++) {
            grown[b.length + i] = b.length + i;
        }
        return new c1_2(grown, new java.util.Random(a.nextLong()));
    }
}
