// Stand-in for kotlin.collections.CollectionsKt (addAll) under its shipped name zj.n_2; hands on to the real one.
package zj;

public final class n_2 {
    private n_2() {
    }

    public static <T> boolean e1(java.util.Collection<? super T> collection, T[] items) {
        return kotlin.collections.CollectionsKt.addAll(collection, items);
    }
}
