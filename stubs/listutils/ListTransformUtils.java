// Stand-in for kotlin.collections.CollectionsKt/ArraysKt helpers; they hand on to the real ones under its shipped name listutils.ListTransformUtils.
package listutils;

public final class ListTransformUtils {
    private ListTransformUtils() {
    }

    public static <T> java.util.List<T> copyToList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }
}
