// Stand-in for kotlin.collections.CollectionsKt/ArraysKt helpers; they hand on to the real ones under its shipped name collections.ArrayUtils.
package collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> boolean contains(T element, Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> boolean contains(T element, T[] items) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static <T> int indexOf(T element, T[] items) {
        return kotlin.collections.ArraysKt.indexOf(items, element);
    }
}
