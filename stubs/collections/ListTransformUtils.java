// Stand-in for kotlin.collections.CollectionsKt/ArraysKt helpers; they hand on to the real ones under its shipped name collections.ListTransformUtils.
package collections;

public final class ListTransformUtils {
    private ListTransformUtils() {
    }

    public static <T> java.util.List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> java.util.List<T> toMutableList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static <T> T first(java.util.List<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> T last(java.util.List<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> java.util.ArrayList<T> toArrayList(T[] items) {
        return kotlin.collections.ArraysKt.toCollection(items, new java.util.ArrayList<T>());
    }

    public static <T> java.util.ArrayList<T> toArrayList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toCollection(items, new java.util.ArrayList<T>());
    }

    /**
     * Mask bits 1, 2, 4 and 32 give Kotlin's defaults for separator, prefix, postfix and
     * transform; limit and truncated cannot be passed and are always -1 and "...".
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
