// Stand-in for kotlin.Pair under its shipped name core.Pair: the same holder as yj.Pair, under another name.
package core;

public final class Pair<A, B> extends yj.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
