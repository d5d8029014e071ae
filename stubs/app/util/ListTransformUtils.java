// Stand-in for kotlin.collections.CollectionsKt/ArraysKt helpers; they hand on to the real ones under its shipped name app.util.ListTransformUtils.
package app.util;

public final class ListTransformUtils {
    private ListTransformUtils() {
    }

    public static <T> java.util.List<T> copyOf(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }
}
