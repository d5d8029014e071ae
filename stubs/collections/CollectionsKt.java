// Stand-in for kotlin.collections.CollectionsKt/ArraysKt helpers; they hand on to the real ones under its shipped name collections.CollectionsKt.
package collections;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> boolean addAll(java.util.Collection<? super T> target, Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }

    public static <T> boolean addAll(java.util.Collection<? super T> target, T[] items) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }
}
